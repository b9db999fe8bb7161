package app.ui;

/**
 * An item a FrameProvider returns by index.
 */
public interface ViewItem {
}
