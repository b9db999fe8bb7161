package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Collects prefetch positions of a {@link RecyclerView}'s layout as pairs of
 * layout position and pixel distance.
 */
public final class PrefetchRegistry implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
    // Pairs of [position, pixelDistance]
    public int[] positions;
    public int count;
    public int offsetX;   // Horizontal offset passed to the adjacent prefetch collection
    public int offsetY;   // Vertical offset passed to the adjacent prefetch collection

    @Override
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        // Each entry takes two ints, so entry n starts at index 2n; e.g. the third entry (count 2)
        // writes indices 4 and 5.
        final int storagePosition = count * 2;
        if (positions == null) {
            // First use sizes for two pairs; unused slots hold -1.
            positions = new int[4];
            Arrays.fill(positions, -1);
        } else if (storagePosition >= positions.length) {
            // Grow container
            final int[] oldArray = positions;
            // Doubles capacity: when count is 2 the old length is 4 and the new array holds 8
            // ints, so four pairs. Slots beyond the copied range are 0, not -1.
            positions = new int[count * 4];
            System.arraycopy(oldArray, 0, positions, 0, oldArray.length);
        }

        // Record positions as pairs of adapter index, pixel distance into the positions array.
        positions[storagePosition] = layoutPosition;
        positions[storagePosition + 1] = pixelDistance;

        count++;
    }

    public void collectPrefetchPositions(FlingRecyclerView view, boolean nested) {
        // Resets before each collection so stale pairs from the previous pass are overwritten or
        // marked -1.
        count = 0;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }

        final PrefetchLayout prefetchState = view.layout();
        if (view.getAdapter() != null && prefetchState != null && prefetchState.isItemPrefetchEnabled()) {
            if (nested) {
                if (!view.hasPendingAdapterUpdates()) {
                    prefetchState.collectInitialPrefetchPositions(view.getAdapter().getItemCount(), this);
                }
            } else {
                if (!view.hasPendingAdapterUpdates()) {
                    prefetchState.collectAdjacentPrefetchPositions(offsetX, offsetY, view.state(), this);
                }
            }

            // Tracks the largest prefetch batch seen and whether it came from the nested path.
            if (count > prefetchState.maxPrefetchCount) {
                prefetchState.maxPrefetchCount = count;
                prefetchState.maxFromInitialPrefetch = nested;
                view.updateViewCacheSize();
            }
        }
    }
}
