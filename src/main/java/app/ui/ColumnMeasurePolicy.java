/*
 * Builds a Column's measure policy from a vertical arrangement and a horizontal alignment by
 * calling the foundation library's columnMeasurePolicy with the runtime composer taken from the
 * adapter. rememberColumnMeasurePolicy makes the one real call. The five other methods forward to
 * it unchanged, so every name returns the same policy for the same arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy (ColumnKt.columnMeasurePolicy), under the names the code uses.
 */
public final class ColumnMeasurePolicy {
    private ColumnMeasurePolicy() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy rememberColumnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // The 0 is the changed-flags word: it marks no argument as known to be unchanged, so the
        // runtime compares the arrangement and alignment itself. composer.real must be the
        // composer of the running composition.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer.real, 0);
    }

    public static MeasurePolicy rememberColumnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    public static MeasurePolicy rememberColumn(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    public static MeasurePolicy remember(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    public static MeasurePolicy measure(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
