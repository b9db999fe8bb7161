package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy (see SpacingDefaults.rememberSpacing), under the name the code uses.
 */
public final class RowMeasurePolicy {
    private RowMeasurePolicy() {
    }

    /**
     * Passes all three arguments unchanged to SpacingDefaults.rememberSpacing, as the other Row
     * policy holders do.
     */
    public static MeasurePolicy create(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return SpacingDefaults.rememberSpacing(horizontalArrangement, verticalAlignment, composer);
    }
}
