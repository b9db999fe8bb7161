package app.ui;

/**
 * Adapts list state to a layout source view.
 */
public final class TextLayoutAdapter implements LayoutSource {
    public final ListState state;

    public TextLayoutAdapter(ListState state) {
        this.state = state;
    }

    @Override // app.ui.LayoutSource
    public final boolean hasVisibleItems() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override // app.ui.LayoutSource
    public final int lastVisibleIndex() {
        // Assumes at least one visible item; callers should check hasVisibleItems first.
        return ((VisibleItem) ListUtils.last(this.state.layoutInfo().visibleItems)).index;
    }

    @Override // app.ui.LayoutSource
    public final int getLength() {
        return this.state.firstIndex();
    }

    @Override // app.ui.LayoutSource
    public final int getLineCount() {
        return this.state.layoutInfo().totalCount;
    }

    @Override // app.ui.LayoutSource
    public final void invalidate() {
        // Remeasure is requested only when a node is attached.
        androidx.compose.ui.node.a node = this.state.remeasureNode;
        if (node != null) {
            node.j();
        }
    }
}
