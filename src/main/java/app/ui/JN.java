package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Minified name of Row's measure policy helper: a is rowMeasurePolicy (see
 * SpacingDefaults.rememberSpacing).
 */
public final class JN {
    private JN() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return SpacingDefaults.rememberSpacing(horizontalArrangement, verticalAlignment, composer);
    }
}
