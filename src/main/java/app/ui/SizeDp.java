package app.ui;

/** A boxed DpSize as the code reads one: the fields width and height, in dp. */
public final class SizeDp {
    public final float width;
    public final float height;

    public SizeDp(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The packed DpSize. */
    public long packed() {
        return ValueBridge.dpSize(this.width, this.height);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, matching
        // Float.hashCode, so equal sizes hash alike.
        return other instanceof SizeDp && Float.compare(((SizeDp) other).width, this.width) == 0 && Float.compare(((SizeDp) other).height, this.height) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.width) * 31 + Float.hashCode(this.height);
    }

    @Override
    public String toString() {
        return this.width + ".dp x " + this.height + ".dp";
    }
}
