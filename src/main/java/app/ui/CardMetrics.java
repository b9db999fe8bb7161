package app.ui;

/**
 * The size of a centred card for the space a layout gets (AdaptiveCardLayout): scale is the factor
 * its sizes are drawn at, height the card's size across the screen (it is as wide as this, within
 * the screen's width) and maxHeight the most it may grow down the screen. All in dp.
 */
public final class CardMetrics {
    public final float scale;
    public final float height;
    public final float maxHeight;

    /**
     * All three values are in dp and are stored as given.
     */
    public CardMetrics(float scale, float height, float maxHeight) {
        this.scale = scale;
        this.height = height;
        this.maxHeight = maxHeight;
    }

    /**
     * The metrics of a card at most maxWidth wide (at scale 1) with padding around it and topInset
     * above it: the scale is baseScale, lowered (to at least 0.6 of it) when maxWidth at that scale
     * and the padding do not fit the width; the card then takes maxWidth at that scale, and may grow
     * down to the bottom padding.
     */
    public static CardMetrics of(LayoutState layoutState, float baseScale, float maxWidth, float padding, float topInset) {
        // Example: width 360, padding 16, baseScale 1 and maxWidth 400 give fit (360 - 32) / 400 =
        // 0.82. That leaves scale 0.82 and width min(328, 333.76) = 328.
        float fit = (layoutState.width - 2.0f * padding * baseScale) / (maxWidth * baseScale);
        float scale = baseScale * ClampMath.clamp(fit, 0.6f, 1.0f);
        // The max with 0 keeps the width from going negative when the padding alone exceeds the
        // space.
        float width = Math.min(maxWidth * scale, Math.max(layoutState.width - 2.0f * padding * scale, 0.0f));
        // The height is floored at 0 in the same way when topInset and the padding fill the
        // height.
        float maxHeight = Math.max(layoutState.height - topInset - 2.0f * padding * scale, 0.0f);
        return new CardMetrics(scale, width, maxHeight);
    }
}
