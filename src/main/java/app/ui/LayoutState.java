package app.ui;

/**
 * The size class of the radio screen, worked out once from the space a layout gets (in dp):
 * landscape when the width is at least the height, wide from 600 dp of width.
 */
public final class LayoutState {
    public final float width;
    public final float height;
    public final boolean isLandscape;
    /** Landscape layouts put their two panels side by side. */
    public final boolean isRow;
    public final boolean wide;

    public LayoutState(float width, float height) {
        this.width = width;
        this.height = height;
        // A square space (width == height) counts as landscape.
        this.isLandscape = width >= height;
        this.isRow = this.isLandscape;
        // Only width decides: 700x500 dp is wide and landscape, 500x700 is neither.
        this.wide = width >= 600.0f;
    }

    public static LayoutState of(float width, float height) {
        return new LayoutState(width, height);
    }

    /**
     * The automatic tuning for this size, used while the user has set none for the layout mode.
     * Buttons and chips shrink on a short side under 480 dp (0.92) and under 360 dp (0.85); the
     * side panel layout (mode 2) keeps its chips a little narrower, and short landscape screens
     * under 420 dp get a lower scale.
     */
    public LayoutTuning tuningFor(int mode) {
        // For 800x400 dp the short side is 400, so button is 0.92, chips are 0.828 in mode 2 and
        // scaleHeight is 0.8.
        float shortSide = Math.min(this.width, this.height);
        float button = shortSide < 360.0f ? 0.85f : shortSide < 480.0f ? 0.92f : 1.0f;
        float chipWidth = mode == 2 ? button * 0.9f : button;
        float scaleHeight = this.isLandscape && this.height < 420.0f ? 0.8f : 1.0f;
        // The sixth and ninth values stay 1.0 at every size; coerced() is applied last.
        return new LayoutTuning(button, button, button, button, button, 1.0f, button, button, 1.0f, scaleHeight, scaleHeight, chipWidth, button, button).coerced();
    }

    /**
     * Only width and height are compared; every other field is derived from them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutState)) {
            return false;
        }
        LayoutState other = (LayoutState) obj;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, in line with
        // Float.hashCode.
        return Float.compare(this.width, other.width) == 0 && Float.compare(this.height, other.height) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
    }

    public String toString() {
        return "LayoutState(width=" + this.width + ", height=" + this.height + ", isLandscape=" + this.isLandscape + ", wide=" + this.wide + ")";
    }
}
