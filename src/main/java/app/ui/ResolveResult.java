package app.ui;

/**
 * How the stored licence entries were judged for the report UpdateChecker.postDeviceInfo sends:
 * an enabled entry for this device's key (MATCHED), only an enabled entry for another device
 * (FALLBACK), no enabled entry or an emulator (NONE), or the entries could not be read
 * (UNAVAILABLE). The report maps each constant by its ordinal.
 */
public enum ResolveResult {
    /**
     * The constant order is part of the report: reordering or inserting a constant changes the
     * ordinals sent.
     */
    MATCHED,
    FALLBACK,
    NONE,
    UNAVAILABLE
}
