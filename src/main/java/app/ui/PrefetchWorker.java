package app.ui;

/**
 * Prefetches views between frames; a scroll frame hands it the distance it moved, which the next
 * adjacent prefetch pass looks ahead by.
 */
public final class PrefetchWorker {
    public void postFromTraversal(FlingRecyclerView recyclerView, int dx, int dy) {
        PrefetchRegistry registry = recyclerView.prefetchRegistry;
        // With no registry yet, the distance is dropped rather than kept for later.
        if (registry != null) {
            registry.offsetX = dx;
            registry.offsetY = dy;
        }
    }
}
