package app.ui;

import java.util.Arrays;

/**
 * Immutable set of snapshot ids (the Compose runtime's SnapshotIdSet): ids in
 * [lowerBound, lowerBound + 64) are bits of lowerSet, ids in [lowerBound + 64, lowerBound + 128)
 * bits of upperSet, and ids below lowerBound a sorted array, belowBound (null when empty).
 */
public final class SnapshotParent {
    public static final SnapshotParent EMPTY = new SnapshotParent(0L, 0L, 0, null);

    public final long upperSet;
    public final long lowerSet;
    public final int lowerBound;
    public final int[] belowBound;

    public SnapshotParent(long upperSet, long lowerSet, int lowerBound, int[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    /** The set without id; this same set when id is not in it. */
    public final SnapshotParent clear(int id) {
        int offset = id - this.lowerBound;
        // Example: with lowerBound 100, id 130 is bit 30 of lowerSet and id 170 is bit 6 of
        // upperSet.
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((this.lowerSet & mask) != 0L) {
                return new SnapshotParent(this.upperSet, this.lowerSet & ~mask, this.lowerBound, this.belowBound);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((this.upperSet & mask) != 0L) {
                return new SnapshotParent(this.upperSet & ~mask, this.lowerSet, this.lowerBound, this.belowBound);
            }
        } else if (offset < 0) {
            int[] belowBound = this.belowBound;
            if (belowBound != null) {
                // binarySearch relies on belowBound being sorted; a negative result means id is
                // not there.
                int location = Arrays.binarySearch(belowBound, id);
                if (location >= 0) {
                    int newSize = belowBound.length - 1;
                    // An emptied array becomes null, so null stays the only form of no ids below
                    // lowerBound.
                    if (newSize == 0) {
                        return new SnapshotParent(this.upperSet, this.lowerSet, this.lowerBound, null);
                    }
                    int[] newBelowBound = new int[newSize];
                    System.arraycopy(belowBound, 0, newBelowBound, 0, location);
                    // Example: removing index 1 of [3, 5, 9] copies 3, then 9, into [3, 9].
                    System.arraycopy(belowBound, location + 1, newBelowBound, location, newSize - location);
                    return new SnapshotParent(this.upperSet, this.lowerSet, this.lowerBound, newBelowBound);
                }
            }
        }
        // Reached for absent ids and for ids at lowerBound + 128 or above.
        return this;
    }
}
