/*
 * Callbacks for targets being added, removed, changed, cleared or flushed; onReplaced defaults to
 * onRemoved.
 */
package app.ui;

public interface ListenerSet {
    void onAdded(ListenerTarget target);

    default void onReplaced(ListenerTarget target) {
        onRemoved(target);
    }

    void onCleared();

    void onRemoved(ListenerTarget target);

    void onFlushed();

    void onChanged(ListenerTarget target);
}
