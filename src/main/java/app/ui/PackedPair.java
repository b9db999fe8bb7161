package app.ui;

/**
 * Two ints held in one long (an IntOffset or IntSize), the first in the high 32 bits and the
 * second in the low 32 bits; compared by its packed value.
 */
public final class PackedPair {
    public final long value;

    public PackedPair(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPair && ((PackedPair) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
