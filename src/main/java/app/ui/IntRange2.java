/*
 * An integer progression with range behavior. contains checks only first..last and ignores the
 * step. Every empty range (first > last) equals every other empty range and hashes to -1, so EMPTY
 * (1..0) equals, for example, 5..2.
 */
package app.ui;

import kotlin.ranges.IntProgression;

public final class IntRange2 extends IntProgression {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange2)) {
            return false;
        }

        if (isEmpty() && ((IntRange2) other).isEmpty()) {
            return true;
        }

        IntRange2 range = (IntRange2) other;
        return getFirst() == range.getFirst() && getLast() == range.getLast();
    }

    @Override
    public final int hashCode() {
        // A non-empty range hashes to 31*first + last; for example, 2..5 gives 67.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
