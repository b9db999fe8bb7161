package app.ui;

/**
 * Closed range of ints from first to last; it is empty when first is greater than last.
 */
public final class IntRange2 extends IntRange {
    /**
     * Any range with start above end is empty, so EMPTY uses 1..0.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= last;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange2)) {
            return false;
        }

        // All empty ranges compare equal whatever their bounds, so 1..0 equals 5..2.
        if (isEmpty() && ((IntRange2) other).isEmpty()) {
            return true;
        }

        IntRange2 range = (IntRange2) other;
        return this.first == range.first && this.last == range.last;
    }

    @Override
    public final int hashCode() {
        // Empty ranges all hash to -1 so that equal empty ranges share a hash code.
        return isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
