package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Close under the name the minifier gave its getter. */
public final class CloseIconHolder {
    private CloseIconHolder() {
    }

    public static ImageVector closeIcon() {
        // Each call returns Icons.Filled.Close, which the icon library builds on first use and
        // then reuses.
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
