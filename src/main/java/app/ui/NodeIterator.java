/*
 * Walks a LinkedEntryMap's nodes from head through next links and stays valid when entries are
 * removed during iteration. The map calls onRemoved, and if the removed node is the current one
 * the iterator steps back so that the next call continues from the predecessor.
 */
package app.ui;

import java.util.Iterator;

public final class NodeIterator extends EntryRemovalListener implements Iterator {
    public LinkNode current;
    public final LinkedEntryMap map;
    public boolean beforeStart;

    public NodeIterator(final LinkedEntryMap map) {
        this.map = map;
        this.beforeStart = true;
    }

    @Override
    public final void onRemoved(final LinkNode entry) {
        final LinkNode current = this.current;
        if (entry == current) {
            // Moves to the predecessor; if there is none, it returns to the before-start state, so
            // next() yields the map's head.
            this.beforeStart = ((this.current = current.previous) == null);
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.beforeStart) {
            // Before the first next(), anything remains exactly when the map has a head.
            return this.map.head != null;
        }
        final LinkNode current = this.current;
        return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if (this.beforeStart) {
            this.beforeStart = false;
            this.current = this.map.head;
        }
        else {
            LinkNode current;
            // Past the last node current becomes null, and null is returned.
            if ((current = this.current) != null) {
                current = current.next;
            }
            this.current = current;
        }
        return this.current;
    }
}
