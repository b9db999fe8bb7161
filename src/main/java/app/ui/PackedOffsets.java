package app.ui;

/** Offset(x, y), as a packed long. */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static long of(float x, float y) {
        // The reverse of the readers: getX(of(1, 2)) is 1 and getY is 2.
        return ValueBridge.offset(x, y);
    }
}
