package app.ui;

/**
 * Color (androidx.compose.ui.graphics.Color) constants and helpers under the name AppScopes gives
 * them: the same values as {@link ColorDefaults}, as packed longs.
 */
public final class Colors {
    /** Color.Black. */
    public static final long black = ColorDefaults.BLACK;
    /** Color.White. */
    public static final long white = ColorDefaults.white;
    /** Color.Transparent. */
    public static final long transparent = ColorDefaults.TRANSPARENT;
    /** Color.Unspecified. */
    public static final long unspecified = ColorDefaults.UNSPECIFIED;

    /**
     * Holds only static members and is never instantiated.
     */
    private Colors() {
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        // Alpha first, then the color, matching ColorDefaults.withAlpha.
        return ColorDefaults.withAlpha(alpha, color);
    }

    /** Color equality (a == b). */
    public static boolean sameColor(long a, long b) {
        // Uses ColorDefaults.isSame, the same test that ColorValues.isEqual uses.
        return ColorDefaults.isSame(a, b);
    }
}
