package app.ui;

/**
 * The item a ListenerSet is told about when it is added, replaced, removed or changed.
 */
public interface ListenerTarget {
}
