package app.ui;

/** TextUnit helpers under another name: see {@link TextUnits}. */
public final class SizeMath {
    private SizeMath() {
    }

    /** The TextUnit of a value and a unit type (4294967296L is sp). */
    public static long pack(float value, long type) {
        // Forwards to TextUnits.pack, so both names give identical packed values.
        return TextUnits.pack(value, type);
    }
}
