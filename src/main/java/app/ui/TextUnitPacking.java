package app.ui;

/** TextUnit helpers under another name: see {@link TextUnits}. */
public final class TextUnitPacking {
    private TextUnitPacking() {
    }

    /** unit.value. */
    public static float unpackValue(long unit) {
        // The unit type is dropped: 2.sp and 2.em both give 2.0.
        return TextUnits.value(unit);
    }
}
