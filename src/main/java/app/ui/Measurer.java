package app.ui;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Slot sizes of a grid line: an item spanning slots gets a fixed cross-axis size of their sum
 * (its width in a vertical grid, its height in a horizontal one).
 */
public final class Measurer {
    public final int[] slotSizes;
    public final boolean vertical;

    public Measurer(int[] slotSizes, boolean vertical) {
        this.slotSizes = slotSizes;
        this.vertical = vertical;
    }

    public long constraintsFor(int startSlot, int span) {
        int size = 0;
        // Adds slots startSlot through startSlot + span - 1, which must lie inside slotSizes. For
        // example, slots {100, 120, 100} with start 1 and span 2 give 220.
        for (int i = startSlot; i < startSlot + span; i++) {
            size += this.slotSizes[i];
        }
        // Compose Constraints reject negative sizes, so a negative sum becomes 0. A span of 0 also
        // gives 0.
        size = Math.max(0, size);
        return this.vertical ? ConstraintsKt.Constraints(size, size, 0, Integer.MAX_VALUE) : ConstraintsKt.Constraints(0, Integer.MAX_VALUE, size, size);
    }
}
