package app.ui;

/**
 * A boxed value class held in a long (a Size, Offset or IntOffset used as a remember or pointerInput
 * key, or returned from a lambda): compared by its packed value.
 */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only another PackedLong with the same bits is equal; a PackedOffset with equal bits is
        // not.
        return other instanceof PackedLong && ((PackedLong) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal values give equal hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "PackedLong(" + this.value + ")";
    }
}
