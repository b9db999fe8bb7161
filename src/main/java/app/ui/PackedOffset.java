package app.ui;

/**
 * A boxed Offset ({@code new PackedOffset(packed)}, field {@code packed}) and the Offset readers
 * under the names the code gives them (x: unpackFirst/xOf, y: unpackSecond/yOf).
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /**
     * Four names for the two readers; all forward to OffsetMath.
     */
    public static float unpackFirst(long offset) {
        return OffsetMath.getX(offset);
    }

    public static float unpackSecond(long offset) {
        return OffsetMath.getY(offset);
    }

    public static float xOf(long offset) {
        return OffsetMath.getX(offset);
    }

    public static float yOf(long offset) {
        return OffsetMath.getY(offset);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so boxed offsets work as remember keys and in hash maps.
        return Long.hashCode(this.packed);
    }
}
