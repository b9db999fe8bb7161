package app.ui;

/**
 * Host side of a node that DrawableNode joins with its coroutine scope.
 */
public interface LayoutHost {
}
