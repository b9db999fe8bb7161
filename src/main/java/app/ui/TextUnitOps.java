package app.ui;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit helpers under another name: see {@link TextUnits}. */
public final class TextUnitOps {
    private TextUnitOps() {
    }

    /** The TextUnit of a value and a unit type (4294967296L is sp). */
    public static long multiply(float value, long type) {
        // Example: value 14 with 4294967296L gives 14.sp.
        return TextUnits.pack(value, type);
    }

    /** value.sp. */
    public static long fromInt(int value) {
        // The int becomes a float, so 16 gives 16.sp.
        return TextUnitKt.getSp(value);
    }
}
