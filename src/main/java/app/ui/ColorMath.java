package app.ui;

/** Color helpers under another name: see {@link ColorDefaults}. */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * Returns the alpha that ColorDefaults.alphaOf gives for the packed color.
     */
    public static float alphaOf(long color) {
        return ColorDefaults.alphaOf(color);
    }
}
