package app.ui;

import androidx.collection.MutableScatterMap;

public abstract class HashCapacity {
    public static final long[] emptyGroup = new long[]{-9187201950435737345L, -1};

    static {
        new MutableScatterMap(0);
    }

    // number of entries allowed before the table has to grow (7/8 load)
    public static final int shrinkCapacity(int i) {
        if (i == 7) {
            return 6;
        }
        return i - (i / 8);
    }

    /**
     * 0 grows to 6, and any other n grows to 2n+1, so 7 becomes 15.
     */
    public static final int growCapacity(int i) {
        return i == 0 ? 6 : (i * 2) + 1;
    }

    // rounds up to a mask of the form 2^n - 1
    public static final int bitMaskFor(int i) {
        return i > 0 ? -1 >>> Integer.numberOfLeadingZeros(i) : 0;
    }

    // capacity needed to hold the given number of entries at 7/8 load
    public static final int expandCapacity(int i) {
        if (i == 7) {
            return 8;
        }
        // For example, 14 entries need 15, and shrinkCapacity(15) gives back 14.
        return ((i - 1) / 7) + i;
    }
}
