package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Minified name of Box's measure policy helper: c is rememberBoxMeasurePolicy (see
 * BoxMeasurePolicy).
 */
public final class J8 {
    private J8() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxMeasurePolicy.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }
}
