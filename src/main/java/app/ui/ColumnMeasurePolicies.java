/*
 * A single alias for the column measure policy: columnMeasurePolicy passes the vertical
 * arrangement, horizontal alignment and composer untouched to
 * ColumnMeasurePolicy.rememberColumnMeasurePolicy and returns its policy.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy (see ColumnMeasurePolicy), under the name the code uses.
 */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnMeasurePolicy.rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
