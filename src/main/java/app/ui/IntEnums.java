package app.ui;

/**
 * Helpers for enums that the minifier turned into ints (R8 enum unboxing): such an enum's value
 * is its ordinal + 1.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** values() of an unboxed enum with count constants: 1, 2, ... count. */
    public static int[] values(int count) {
        // Count 3 gives {1, 2, 3}, and count 0 gives an empty array. A negative count throws.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
