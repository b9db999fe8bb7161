/*
 * Forwards Box's measure policy and the empty Box composable to BoxMeasurePolicy;
 * rememberMeasurePolicy and measurePolicy make the same call under two names.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy and the empty Box composable (see BoxMeasurePolicy), under the names the
 * code uses.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    /**
     * The composer and changed are passed through untouched, where changed is the Compose change
     * mask for modifier.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicy.box(modifier, composer, changed);
    }
}
