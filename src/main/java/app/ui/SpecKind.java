package app.ui;

/**
 * The seven kinds an AnimationSpecs2 names in its fields; nothing reads them back.
 */
public enum SpecKind {
    /**
     * Declaration order fixes the ordinals, FADE_IN 0 to RESET 6.
     */
    FADE_IN,
    FADE_OUT,
    SLIDE,
    SCALE,
    EXPAND,
    SHRINK,
    RESET
}
