/*
 * Does the same forwarding as BoxLayout under other names: both policy methods call
 * BoxMeasurePolicy.rememberBoxMeasurePolicy with the same arguments, and box draws the empty Box.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy and the empty Box composable (see BoxMeasurePolicy), under the names the
 * code uses.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    /**
     * The composer and changed mask go straight through, so callers pass what their own composable
     * received.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxMeasurePolicy.box(modifier, composer, changed);
    }
}
