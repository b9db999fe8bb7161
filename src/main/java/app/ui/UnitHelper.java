package app.ui;

/** TextUnit helpers under another name: see {@link TextUnits}. */
public final class UnitHelper {
    private UnitHelper() {
    }

    /** unit.value. */
    public static float valueOf(long unit) {
        return TextUnits.value(unit);
    }
}
