/*
 * Adapts a LazyListState to LayoutSource using the list's current layout info. getLength is the
 * first visible item index, getLineCount the total item count, and lastVisibleIndex the index of
 * the last visible item.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.Remeasurement;

public final class TextLayoutAdapter implements LayoutSource {
    public final LazyListState state;

    public TextLayoutAdapter(LazyListState state) {
        this.state = state;
    }

    @Override // app.ui.LayoutSource
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override // app.ui.LayoutSource
    public final int lastVisibleIndex() {
        return ((LazyListItemInfo) ListUtils.last(this.state.getLayoutInfo().getVisibleItemsInfo())).getIndex();
    }

    @Override // app.ui.LayoutSource
    public final int getLength() {
        return this.state.getFirstVisibleItemIndex();
    }

    @Override // app.ui.LayoutSource
    public final int getLineCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override // app.ui.LayoutSource
    public final void invalidate() {
        // When the state has no Remeasurement, invalidate does nothing; otherwise it forces a
        // remeasure.
        Remeasurement node = this.state.getRemeasurement$foundation_release();
        if (node != null) {
            node.forceRemeasure();
        }
    }
}
