package app.ui;

/**
 * Marks a RecyclerView adapter whose items take span sizes in a grid.
 */
public interface SpanAwareAdapter {
}
