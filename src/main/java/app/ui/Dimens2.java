/*
 * Size constants; baseSize, lineSize, gapSize and cornerRadius all resolve to Dimens.gapLarge
 * through the chain, and edgeSize to Dimens.gapHairline.
 */
package app.ui;

public abstract class Dimens2 {

    public static final float baseSize = Dimens.gapLarge;
    public static final int minSpacing = 5;
    public static final int textSize = 18;
    public static final float lineSize = baseSize;
    public static final int padding = 18;
    public static final float gapSize = lineSize;
    public static final float edgeSize = Dimens.gapHairline;
    public static final int radius = 10;
    public static final float cornerRadius = gapSize;

}
