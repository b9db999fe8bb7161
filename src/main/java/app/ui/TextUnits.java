package app.ui;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * TextUnit (androidx.compose.ui.unit.TextUnit, a packed long in Java): packing a value with its unit
 * type (4294967296L is sp, 8589934592L em) and reading the two back.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** The TextUnit of a value and a unit type (TextUnitKt.pack). */
    public static long pack(float value, long type) {
        // The order is swapped here: TextUnitKt.pack takes the type first and the value second.
        return TextUnitKt.pack(type, value);
    }

    /** (size * scale).sp. */
    public static long scaledSp(float size, float scale) {
        // Example: size 16 with scale 1.25 gives 20.sp.
        return pack(size * scale, 4294967296L);
    }

    /** unit.value. */
    public static float value(long unit) {
        return ValueBridge.textUnitValue(unit);
    }

    /** The raw unit type of unit.type (4294967296L sp, 8589934592L em, 0 unspecified). */
    public static long type(long unit) {
        // The raw long, comparable with TextUnitTypes.same.
        return ValueBridge.textUnitType(unit);
    }
}
