package app.ui;

/**
 * Size helpers: DpSize(width, height) as a {@link SizeDp}, and Size.Unspecified as a packed long.
 */
public final class SizeFactory {
    /**
     * Read once when the class loads; every caller sees the same packed value.
     */
    public static final long UNSPECIFIED = ValueBridge.unspecifiedSize();
    /** An int the minifier read only to load the Size class; its value is not used. */
    public static final int MARKER = 0;

    private SizeFactory() {
    }

    /** DpSize(width, height). */
    public static SizeDp of(float width, float height) {
        // A new SizeDp each call; equal arguments give equal but distinct objects.
        return new SizeDp(width, height);
    }
}
