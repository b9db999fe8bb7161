/*
 * Static pass-throughs from the app's Composer to Compose's Box, each handing the runtime composer
 * on through composer.real. Every policy method ends in one call to
 * BoxKt.rememberBoxMeasurePolicy. box and emptyBox end in BoxKt.Box.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy (BoxKt.rememberBoxMeasurePolicy) and the empty Box composable, under the
 * names the code uses.
 */
public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The trailing 0 is the changed word, so neither alignment nor propagateMinConstraints is
        // marked as known to be unchanged.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.real, 0);
    }

    /**
     * This and the other aliases below all route through rememberBoxMeasurePolicy, so a change
     * there reaches every one of them.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy rememberBox(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    /** Box(modifier): an empty box, e.g. a divider or a coloured dot. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // changed is forwarded unchanged, so the caller's flag bits must describe the modifier
        // argument in Box's own parameter layout.
        BoxKt.Box(modifier, composer.real, changed);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
