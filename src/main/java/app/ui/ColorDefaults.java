package app.ui;

/**
 * Color (androidx.compose.ui.graphics.Color) in the decompiled code: {@code new ColorDefaults(c)} is
 * a boxed Color (an object holding the packed color, for lists, pairs and nullable parameters; see
 * {@link #box()} for the real box), and the static members are the Color constants and helpers the
 * minifier gathered under this name. The constants read at several places under several names are
 * the same few Colors; which one each name is comes from its uses.
 */
public final class ColorDefaults {
    /** Color.Black: icon fills, the dark scrim, gradient masks, LocalContentColor's default. */
    public static final long BLACK = ValueBridge.black();
    /**
     * Every alias holds the same value as BLACK, so changing BLACK changes them all.
     */
    public static final long black = BLACK;
    public static final long Black = BLACK;
    public static final long fillColor = BLACK;
    public static final long DEFAULT_COLOR = BLACK;
    public static final long defaultValue = BLACK;
    public static final long OPAQUE = BLACK;
    /** Color.White: text and overlays on the dark surfaces, the switch thumb. */
    public static final long white = ValueBridge.white();
    /**
     * UNSET holds white, like the names after it; UNSPECIFIED is the separate Color.Unspecified.
     */
    public static final long UNSET = white;
    public static final long defaultText = white;
    public static final long overlayBase = white;
    public static final long HIGHLIGHT = white;
    public static final long baseColor = white;
    /** Color.Green: the accent of a selected, expanded panel. */
    public static final long accentGreen = ValueBridge.green();
    /** Color.Transparent: fades and the flat background of collapsed or unselected rows. */
    public static final long TRANSPARENT = ValueBridge.transparent();
    /**
     * Both names hold Color.Transparent.
     */
    public static final long surfaceLow = TRANSPARENT;
    public static final long defaultBackground = TRANSPARENT;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ValueBridge.unspecifiedColor();
    /** An int the minifier read only to load the Color class; its value is not used. */
    public static final int DEFAULT_INDEX = 0;

    /**
     * The packed Color bits, as Compose's Color keeps them.
     */
    public final long value;

    public ColorDefaults(long value) {
        this.value = value;
    }

    /** The real boxed androidx.compose.ui.graphics.Color of this value. */
    public Object box() {
        return ValueBridge.boxColor(this.value);
    }

    /** color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        // The alpha comes first and the color second; swapped arguments would still compile, since
        // the float widens to long.
        return ValueBridge.colorWithAlpha(alpha, color);
    }

    /** color.alpha. */
    public static float alphaOf(long color) {
        return ValueBridge.colorAlpha(color);
    }

    /** Color equality (a == b). */
    public static boolean isSame(long a, long b) {
        // Equal exactly when the packed values match.
        return ValueBridge.colorEquals(a, b);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the packed longs match, consistent with hashCode.
        return other instanceof ColorDefaults && ((ColorDefaults) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Hashes the packed long, so equal boxes hash alike.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Goes through the real Color box, so the text is that of Color's own toString.
        return String.valueOf(this.box());
    }
}
