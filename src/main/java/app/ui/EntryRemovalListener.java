package app.ui;

/**
 * Iterator of a LinkedEntryMap that is told before an entry is unlinked, so it can step off that
 * entry (androidx.arch.core's SafeIterableMap.SupportRemove).
 */
public abstract class EntryRemovalListener {
    /**
     * This is called before unlinking, while the entry still links to its neighbours.
     */
    public abstract void onRemoved(LinkNode entry);
}
