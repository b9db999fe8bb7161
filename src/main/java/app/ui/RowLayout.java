/*
 * Gives Row's measure policy under two names, measurePolicy and rememberMeasurePolicy, each
 * passing its arrangement, alignment and composer unchanged to SpacingDefaults.rememberSpacing.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy (see SpacingDefaults.rememberSpacing), under the names the code uses.
 */
public final class RowLayout {
    /**
     * Never instantiated; the class holds only static forwarders.
     */
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return SpacingDefaults.rememberSpacing(horizontalArrangement, verticalAlignment, composer);
    }

    /**
     * Returns the same result as measurePolicy for the same arguments.
     */
    public static MeasurePolicy rememberMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return SpacingDefaults.rememberSpacing(horizontalArrangement, verticalAlignment, composer);
    }
}
