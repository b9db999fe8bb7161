package app.ui;

/**
 * Color under another name the code gives it: {@code new ColorValues(c)} is a boxed Color (like
 * {@link ColorDefaults}), and the static members are Color constants and helpers.
 */
public final class ColorValues {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorDefaults.UNSPECIFIED;
    public static final long unspecified = UNSPECIFIED;
    /** Color.Black: the icon fill and the inactive background. */
    public static final long BASE_COLOR = ColorDefaults.BLACK;
    /** Color.White: the active background. */
    public static final long ACCENT_COLOR = ColorDefaults.white;
    /** An int the minifier read only to load the Color class; its value is not used. */
    public static final int hashSeed = 0;

    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    /** The real boxed androidx.compose.ui.graphics.Color of this value. */
    public Object box() {
        return ValueBridge.boxColor(this.value);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }

    public static boolean isEqual(long a, long b) {
        return ColorDefaults.isSame(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValues && ((ColorValues) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.box());
    }
}
