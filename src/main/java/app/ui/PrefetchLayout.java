package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that keeps what the flinger and the prefetch pass need: its smooth scroller, the
 * recycler and state of the last layout, and the largest prefetch batch seen.
 */
public abstract class PrefetchLayout extends RecyclerView.LayoutManager {
    public SmoothScroller smoothScroller;
    public RecyclerView.Recycler recycler;
    public RecyclerView.State state;
    public int maxPrefetchCount;
    public boolean maxFromInitialPrefetch;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // These are stored before super runs, so the flinger and the prefetch pass see this
        // layout's recycler and state until the next layout replaces them.
        this.recycler = recycler;
        this.state = state;
        super.onLayoutChildren(recycler, state);
    }
}
