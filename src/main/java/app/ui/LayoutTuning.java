/*
 * Holds fourteen float multipliers as an immutable value. coerced returns a copy with each
 * multiplier bounded to its own range, and scaledBy multiplies every value and then coerces.
 * copy$default replaces the fields picked by a bit mask, and valuesOf flattens the values in
 * constructor order. equals compares each field with Float.compare, and hashCode combines them in
 * that same order.
 */
package app.ui;

public final class LayoutTuning {
    public final float chipHeight;
    public final float chipText;
    public final float chipWidth;
    public final float favoriteButton;
    public final float frequency;
    public final float manualStationButton;
    public final float menuButton;
    public final float powerButton;
    public final float scaleHeight;
    public final float scaleLabels;
    public final float scanButton;
    /**
     * The mask 16383 has all fourteen low bits set, so the defaulting constructor puts 1.0f in
     * every position and the zero arguments are ignored.
     */
    public static final LayoutTuning DEFAULT = new LayoutTuning(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 16383);
    public final float stationArrows;
    public final float stationName;
    public final float stepArrows;

    public LayoutTuning(float powerButton, float menuButton, float scanButton, float favoriteButton, float manualStationButton, float frequency, float stepArrows, float stationArrows, float stationName, float scaleHeight, float scaleLabels, float chipWidth, float chipHeight, float chipText) {
        this.powerButton = powerButton;
        this.menuButton = menuButton;
        this.scanButton = scanButton;
        this.favoriteButton = favoriteButton;
        this.manualStationButton = manualStationButton;
        this.frequency = frequency;
        this.stepArrows = stepArrows;
        this.stationArrows = stationArrows;
        this.stationName = stationName;
        this.scaleHeight = scaleHeight;
        this.scaleLabels = scaleLabels;
        this.chipWidth = chipWidth;
        this.chipHeight = chipHeight;
        this.chipText = chipText;
    }

    /**
     * Bit 1 selects the first position and each following bit the next one, up to 8192 for the
     * fourteenth. A set bit puts 1.0f in its position; the float arguments fill the other
     * positions.
     */
    public LayoutTuning(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, int i) {
        this((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 1.0f : f2, (i & 4) != 0 ? 1.0f : f3, (i & 8) != 0 ? 1.0f : f4, (i & 16) != 0 ? 1.0f : 1.0f, (i & 32) != 0 ? 1.0f : f5, (i & 64) != 0 ? 1.0f : f6, (i & 128) != 0 ? 1.0f : f7, (i & 256) != 0 ? 1.0f : f8, (i & 512) != 0 ? 1.0f : f9, (i & 1024) != 0 ? 1.0f : f10, (i & 2048) != 0 ? 1.0f : f11, (i & 4096) != 0 ? 1.0f : f12, (i & 8192) != 0 ? 1.0f : f13);
    }

    /**
     * Returns a new instance with every value passed through ClampMath.clamp. The bounds are 0.75
     * to 1.65 for powerButton, menuButton, scanButton and favoriteButton; 0.7 to 1.75 for
     * manualStationButton; 0.65 to 1.75 for scaleHeight; 0.75 to 1.75 for chipWidth and
     * chipHeight; and 0.7 to 1.7 for the other five.
     */
    public final LayoutTuning coerced() {
        float f = ClampMath.clamp(this.powerButton, 0.75f, 1.65f);
        float f1 = ClampMath.clamp(this.menuButton, 0.75f, 1.65f);
        float f2 = ClampMath.clamp(this.scanButton, 0.75f, 1.65f);
        float f3 = ClampMath.clamp(this.favoriteButton, 0.75f, 1.65f);
        float f4 = ClampMath.clamp(this.manualStationButton, 0.7f, 1.75f);
        float f5 = ClampMath.clamp(this.frequency, 0.7f, 1.7f);
        float f6 = ClampMath.clamp(this.stepArrows, 0.7f, 1.7f);
        float f7 = ClampMath.clamp(this.stationArrows, 0.7f, 1.7f);
        float f8 = ClampMath.clamp(this.stationName, 0.7f, 1.7f);
        float f9 = ClampMath.clamp(this.scaleHeight, 0.65f, 1.75f);
        float f10 = ClampMath.clamp(this.scaleLabels, 0.7f, 1.7f);
        float f11 = ClampMath.clamp(this.chipWidth, 0.75f, 1.75f);
        float f12 = ClampMath.clamp(this.chipHeight, 0.75f, 1.75f);
        float f13 = ClampMath.clamp(this.chipText, 0.7f, 1.7f);
        return new LayoutTuning(f, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13);
    }

    /**
     * A set bit keeps the existing field at its position, and a clear bit takes the matching
     * argument. Bit 1 is powerButton and bit 8192 is chipText. Example: i = 8191 keeps all but
     * chipText, so only f14 is used.
     */
    public static LayoutTuning copy$default(LayoutTuning layoutTuning, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, int i) {
        return new LayoutTuning((i & 1) != 0 ? layoutTuning.powerButton : f, (i & 2) != 0 ? layoutTuning.menuButton : f2, (i & 4) != 0 ? layoutTuning.scanButton : f3, (i & 8) != 0 ? layoutTuning.favoriteButton : f4, (i & 16) != 0 ? layoutTuning.manualStationButton : f5, (i & 32) != 0 ? layoutTuning.frequency : f6, (i & 64) != 0 ? layoutTuning.stepArrows : f7, (i & 128) != 0 ? layoutTuning.stationArrows : f8, (i & 256) != 0 ? layoutTuning.stationName : f9, (i & 512) != 0 ? layoutTuning.scaleHeight : f10, (i & 1024) != 0 ? layoutTuning.scaleLabels : f11, (i & 2048) != 0 ? layoutTuning.chipWidth : f12, (i & 4096) != 0 ? layoutTuning.chipHeight : f13, (i & 8192) != 0 ? layoutTuning.chipText : f14);
    }

    /** The 14 multipliers in constructor order, powerButton first and chipText last. */
    public static float[] valuesOf(LayoutTuning t) {
        return new float[]{t.powerButton, t.menuButton, t.scanButton, t.favoriteButton, t.manualStationButton, t.frequency, t.stepArrows, t.stationArrows, t.stationName, t.scaleHeight, t.scaleLabels, t.chipWidth, t.chipHeight, t.chipText};
    }

    /** A copy with every multiplier multiplied by factor, then clamped as by coerced(). */
    public final LayoutTuning scaledBy(float factor) {
        return new LayoutTuning(this.powerButton * factor, this.menuButton * factor, this.scanButton * factor, this.favoriteButton * factor, this.manualStationButton * factor, this.frequency * factor, this.stepArrows * factor, this.stationArrows * factor, this.stationName * factor, this.scaleHeight * factor, this.scaleLabels * factor, this.chipWidth * factor, this.chipHeight * factor, this.chipText * factor).coerced();
    }

    public final float getFrequency() {
        return this.frequency;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutTuning)) {
            return false;
        }
        LayoutTuning layoutTuning = (LayoutTuning) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.powerButton, layoutTuning.powerButton) != 0) {
            return false;
        }
        if (Float.compare(this.menuButton, layoutTuning.menuButton) != 0) {
            return false;
        }
        if (Float.compare(this.scanButton, layoutTuning.scanButton) != 0) {
            return false;
        }
        if (Float.compare(this.favoriteButton, layoutTuning.favoriteButton) != 0) {
            return false;
        }
        if (Float.compare(this.manualStationButton, layoutTuning.manualStationButton) != 0) {
            return false;
        }
        if (Float.compare(this.frequency, layoutTuning.frequency) != 0) {
            return false;
        }
        if (Float.compare(this.stepArrows, layoutTuning.stepArrows) != 0) {
            return false;
        }
        if (Float.compare(this.stationArrows, layoutTuning.stationArrows) != 0) {
            return false;
        }
        if (Float.compare(this.stationName, layoutTuning.stationName) != 0) {
            return false;
        }
        if (Float.compare(this.scaleHeight, layoutTuning.scaleHeight) != 0) {
            return false;
        }
        if (Float.compare(this.scaleLabels, layoutTuning.scaleLabels) != 0) {
            return false;
        }
        if (Float.compare(this.chipWidth, layoutTuning.chipWidth) != 0) {
            return false;
        }
        if (Float.compare(this.chipHeight, layoutTuning.chipHeight) != 0) {
            return false;
        }
        return Float.compare(this.chipText, layoutTuning.chipText) == 0;
    }

    public final int hashCode() {
        // Starts from Float.hashCode(powerButton)*31, nests ComposerOps.hashFloat over each next
        // field out to chipHeight, and adds Float.hashCode(chipText). The field order matches
        // equals.
        return Float.hashCode(this.chipText) + ComposerOps.hashFloat(this.chipHeight, ComposerOps.hashFloat(this.chipWidth, ComposerOps.hashFloat(this.scaleLabels, ComposerOps.hashFloat(this.scaleHeight, ComposerOps.hashFloat(this.stationName, ComposerOps.hashFloat(this.stationArrows, ComposerOps.hashFloat(this.stepArrows, ComposerOps.hashFloat(this.frequency, ComposerOps.hashFloat(this.manualStationButton, ComposerOps.hashFloat(this.favoriteButton, ComposerOps.hashFloat(this.scanButton, ComposerOps.hashFloat(this.menuButton, Float.hashCode(this.powerButton) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists all fourteen fields by name in constructor order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutTuning(powerButton=");
        sb.append(this.powerButton);
        sb.append(", menuButton=");
        sb.append(this.menuButton);
        sb.append(", scanButton=");
        sb.append(this.scanButton);
        sb.append(", favoriteButton=");
        sb.append(this.favoriteButton);
        sb.append(", manualStationButton=");
        sb.append(this.manualStationButton);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", stepArrows=");
        sb.append(this.stepArrows);
        sb.append(", stationArrows=");
        sb.append(this.stationArrows);
        sb.append(", stationName=");
        sb.append(this.stationName);
        sb.append(", scaleHeight=");
        sb.append(this.scaleHeight);
        sb.append(", scaleLabels=");
        sb.append(this.scaleLabels);
        sb.append(", chipWidth=");
        sb.append(this.chipWidth);
        sb.append(", chipHeight=");
        sb.append(this.chipHeight);
        sb.append(", chipText=");
        return ComposerOps.closeWithFloat(sb, this.chipText, ')');
    }
}
