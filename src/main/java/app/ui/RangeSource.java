package app.ui;

/**
 * The transfer functions of an RGB color space with its component range: inner is the opto-electronic
 * function and outer the electro-optical one, both unclamped, and min..max the valid range that
 * RangeMapper clamps to.
 */
public final class RangeSource {
    public final DoubleMapping inner;
    public final DoubleMapping outer;
    public final double min;
    public final double max;

    /**
     * min and max are stored unchecked; nothing here requires min <= max.
     */
    public RangeSource(DoubleMapping inner, DoubleMapping outer, double min, double max) {
        this.inner = inner;
        this.outer = outer;
        this.min = min;
        this.max = max;
    }
}
