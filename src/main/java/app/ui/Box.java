package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The empty Box composable (see BoxMeasurePolicy), under the name the code uses.
 */
public final class Box {
    private Box() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        // The same call as BoxMeasurePolicy.box; changed passes through to Compose as is.
        BoxMeasurePolicy.box(modifier, composer, changed);
    }
}
