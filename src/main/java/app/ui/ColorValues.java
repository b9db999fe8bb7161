package app.ui;

/**
 * Color constants and helpers under another name the code gives them; a boxed Color is
 * {@link ColorDefaults}.
 */
public final class ColorValues {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorDefaults.UNSPECIFIED;
    /**
     * Lower-case alias of UNSPECIFIED; both hold the same value.
     */
    public static final long unspecified = UNSPECIFIED;
    /** Color.Black: the icon fill and the inactive background. */
    public static final long BASE_COLOR = ColorDefaults.BLACK;
    /** Color.White: the active background. */
    public static final long ACCENT_COLOR = ColorDefaults.white;
    /** An int the minifier read only to load the Color class; its value is not used. */
    public static final int hashSeed = 0;

    /**
     * Alpha first, then the packed color.
     */
    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }

    /**
     * Equality is decided by ColorDefaults.isSame for the two packed colors.
     */
    public static boolean isEqual(long a, long b) {
        return ColorDefaults.isSame(a, b);
    }
}
