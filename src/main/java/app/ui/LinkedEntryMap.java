package app.ui;

import java.util.WeakHashMap;

/**
 * Insertion-ordered map as a doubly linked list of entries (androidx.arch.core's SafeIterableMap):
 * keys are found by walking from head, and iterators made by iteratorWithAdditions stay valid
 * while entries are removed, because each removal is announced to them first.
 */
public class LinkedEntryMap {
    public LinkNode head;
    public LinkNode tail;
    public int size;
    /**
     * Held weakly, so an iterator nobody references drops out by itself. The values are unused;
     * only the keys matter.
     */
    private final WeakHashMap iterators = new WeakHashMap();

    /** The entry of key, or null. */
    public LinkNode findNode(Object key) {
        LinkNode node = this.head;
        // A linear walk from head, so a lookup costs up to size steps.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /** Unlinks the entry of key and returns its value, or null when the key is absent. */
    public Object removeKey(Object key) {
        LinkNode removed = findNode(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Listeners are told before unlinking, while removed still holds its next and previous. An
        // iterator standing on it can then step past it.
        if (!this.iterators.isEmpty()) {
            for (Object listener : this.iterators.keySet()) {
                ((EntryRemovalListener) listener).onRemoved(removed);
            }
        }
        if (removed.previous != null) {
            removed.previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        if (removed.next != null) {
            removed.next.previous = removed.previous;
        } else {
            this.tail = removed.previous;
        }
        // Clearing the links leaves no path from the removed entry back into the list.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    /** Iterates the entries in insertion order, including entries added while iterating. */
    public final NodeIterator iteratorWithAdditions() {
        NodeIterator iterator = new NodeIterator(this);
        // Registered so that later removals reach this iterator.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }
}
