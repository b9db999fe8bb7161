/*
 * RecyclerView decoration that holds a span adapter. When it is detached from a RecyclerView, it
 * acts only if that view's adapter is a SpanAwareAdapter and its layout manager is a
 * GridLayoutManager.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanDecoration extends RecyclerItemDecoration {
    public final SpanAdapter adapter;

    public GridSpanDecoration(SpanAdapter spanAdapter) {
        this.adapter = spanAdapter;
        ArgumentGuard.verify(null);
        ArgumentGuard.verify(null);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if ((recyclerView.getAdapter() instanceof SpanAwareAdapter) && (recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            SpanAwareAdapter spanAwareAdapter = (SpanAwareAdapter) recyclerView.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            this.adapter.getClass();
            throw null;
        }
    }
}
