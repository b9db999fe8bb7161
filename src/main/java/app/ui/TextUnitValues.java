package app.ui;

/** TextUnit helpers under another name: see {@link TextUnits}. */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    /** unit.value. */
    public static float getValue(long unit) {
        // Only the float is read; the unit type is not checked.
        return TextUnits.value(unit);
    }
}
