package app.ui;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;

/** A chip of a row of chips, with the argument order of its restart lambda (ButtonContent). */
public final class StationChip {
    private StationChip() {
    }

    /**
     * RadioScreenParts.stationChip: text in a chip of the row, filled with color while checked;
     * tint is the text colour (unspecified when null).
     */
    public static void draw(RowScope rowScope, String text, float width, float height, boolean enabled, long color, ColorDefaults tint, boolean checked, Function0 onClick, Composer composer, int changed, int defaults) {
        // changed and defaults are not passed on; 0 makes stationChip compare every argument. A
        // null tint becomes ColorDefaults.UNSPECIFIED.
        RadioScreenParts.stationChip(rowScope, text, width, height, enabled, color, tint != null ? tint.value : ColorDefaults.UNSPECIFIED, checked, onClick, composer.real, 0);
    }
}
