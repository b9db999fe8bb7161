/*
 * Holds the UI size constants as static finals, all assigned once in the static block at class
 * load. Some are ints and others floats, and the order of the assignments there has no effect on
 * the values.
 */
package app.ui;

public abstract class Dimens {
    public static final int labelSize;
    public static final int bodyTextSize;
    public static final int iconSizeSmall;
    public static final int iconSizeLarge;
    public static final int gapTiny;
    public static final int gapMini;
    public static final float gapHairline;
    public static final float gapSmall;
    public static final float gapDefault;
    public static final float gapLarge;
    public static final int touchTargetSize;
    public static final float touchPaddingLarge;

    static {
        iconSizeSmall = 18;
        iconSizeLarge = 26;
        // gapLarge and gapDefault both end up as 20.0f, because gapDefault copies gapLarge after
        // gapLarge is set.
        float gapLarge2 = (float) 20.0d;
        gapLarge = gapLarge2;
        gapTiny = 5;
        gapDefault = gapLarge;
        touchTargetSize = 44;
        float gapSmall2 = (float) 4.0d;
        gapSmall = gapSmall2;
        touchPaddingLarge = (float) 40.0d;
        gapMini = 10;
        float gapHairline2 = (float) 2.0d;
        gapHairline = gapHairline2;
        labelSize = 18;
        bodyTextSize = 19;
    }
}
