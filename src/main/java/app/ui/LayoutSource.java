package app.ui;

/**
 * What a lazy list tells the layout about its items: whether any are visible, the last visible
 * index, the first visible index (getLength), the total count (getLineCount), and a request to
 * measure again.
 */
public interface LayoutSource {
    boolean hasVisibleItems();

    int lastVisibleIndex();

    int getLength();

    int getLineCount();

    void invalidate();
}
