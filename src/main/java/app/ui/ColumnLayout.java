/*
 * Two more entry points to the column measure policy. Each forwards its arguments unchanged to
 * ColumnMeasurePolicy.rememberColumnMeasurePolicy, so either name gives the same policy.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy (see ColumnMeasurePolicy), under the names the code uses.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * The composer is handed on to the runtime, so this can only run while composing.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnMeasurePolicy.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnMeasurePolicy.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
