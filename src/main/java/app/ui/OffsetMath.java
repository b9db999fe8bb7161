package app.ui;

/** Offset (a packed long) readers and arithmetic under the names the code gives them. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static float getX(long offset) {
        return ValueBridge.offsetX(offset);
    }

    public static float getY(long offset) {
        return ValueBridge.offsetY(offset);
    }

    /**
     * x, firstOf and getX read the same axis under different names; keep them in step.
     */
    public static float x(long offset) {
        return getX(offset);
    }

    public static float y(long offset) {
        return getY(offset);
    }

    public static float firstOf(long offset) {
        return getX(offset);
    }

    public static float secondOf(long offset) {
        return getY(offset);
    }

    /** a + b. */
    public static long combine(long a, long b) {
        // Added axis by axis: (1, 2) + (3, 4) = (4, 6).
        return ValueBridge.offsetPlus(a, b);
    }
}
