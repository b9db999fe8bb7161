package app.ui;

/** Color helpers under another name: see {@link ColorDefaults}. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Alpha comes first, then the packed color, as in ColorDefaults.withAlpha.
     */
    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }
}
