/*
 * Gives the filled star icon from the Material icons library.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Star under the name AppScopes gives it. */
public final class StarIcons {
    private StarIcons() {
    }

    public static ImageVector star() {
        // Calls the Kotlin extension getter on the Icons.Filled instance directly.
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
