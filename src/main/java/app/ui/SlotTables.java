package app.ui;

import androidx.compose.runtime.Anchor;
import java.util.ArrayList;

/**
 * Reads of the slot table's group array and anchor list, laid out as the Compose runtime keeps
 * them: five ints per group, the group's size third from the start of its fields.
 */
public final class SlotTables {
    private static final int GROUP_FIELDS = 5;
    private static final int SIZE_OFFSET = 3;

    private SlotTables() {
    }

    /** The number of groups in the group at index, the group itself included. */
    public static int groupSize(int[] groups, int index) {
        // Example: group 4's size is groups[4 * 5 + 3], that is groups[23].
        return groups[index * GROUP_FIELDS + SIZE_OFFSET];
    }

    /**
     * Binary search of the anchors, sorted by location, for the one at location. A negative
     * location counts from the end: effectiveSize plus it. Returns the anchor's index, or minus
     * the insertion point minus one when there is none.
     */
    public static int search(ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midLocation = ((Anchor) anchors.get(mid)).getLocation$runtime_release();
            // Example: with effectiveSize 100, a stored location of -10 compares as 90; the list
            // must be sorted by this value.
            int midValue = midLocation < 0 ? effectiveSize + midLocation : midLocation;
            int cmp = Integer.compare(midValue, location);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Always negative, even for insertion point 0 (giving -1), so a miss is never mistaken for
        // index 0.
        return -(low + 1);
    }
}
