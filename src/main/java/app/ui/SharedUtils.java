package app.ui;

/**
 * Static helpers the minifier gathered under one name. Each member delegates to the library.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Index of the lowest set bit (Long.numberOfTrailingZeros); 64 for 0. */
    public static int lowestBitIndex(long bits) {
        // Example: 0b1000 gives 3, and zero gives 64, not -1.
        return Long.numberOfTrailingZeros(bits);
    }
}
