package app.ui;

/**
 * A boxed Dp (androidx.compose.ui.unit.Dp) as the decompiled code holds one: built with
 * {@code new DpValue(f)} or {@code DpValue.of(f)}, read through the field {@code value} or
 * {@code value()}, and ordered like Dp (coerceAtLeast/maxOf over boxed Dp values).
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;
    /** The same value under the minifier's field name. */
    public final float i;

    public DpValue(float value) {
        this.value = value;
        this.i = value;
    }

    public static DpValue of(float value) {
        return new DpValue(value);
    }

    public float value() {
        return this.value;
    }

    @Override
    public int compareTo(DpValue other) {
        // Float.compare puts NaN above every value and -0.0 below 0.0, unlike <.
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Uses Float.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, in line with
        // compareTo and hashCode.
        return other instanceof DpValue && Float.compare(this.value, ((DpValue) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        // NaN is the value Dp uses for Unspecified.
        return Float.isNaN(this.value) ? "Dp.Unspecified" : this.value + ".dp";
    }
}
