/*
 * Keeps an insertion-ordered linked map plus a HashMap from each key to its node, so findNode is a
 * hash lookup rather than a walk of the list.
 */
package app.ui;

import java.util.HashMap;

public final class LinkedCache extends LinkedEntryMap {
    public final HashMap value = new HashMap();

    @Override // app.ui.LinkedEntryMap
    public final LinkNode findNode(Object key) {
        return (LinkNode) this.value.get(key);
    }

    @Override // app.ui.LinkedEntryMap
    public final Object removeKey(Object key) {
        // The superclass removal runs first, then the index entry is dropped so the list and the
        // map stay in step.
        Object removed = super.removeKey(key);
        this.value.remove(key);
        return removed;
    }

    /**
     * Acts as put-if-absent. An existing key keeps its value and that value is returned. A new key
     * is appended at the tail, counted in size and indexed, and null is returned.
     */
    public final Object putValue(Object key, Object newValue) {
        LinkNode existing = findNode(key);
        if (existing != null) {
            return existing.value;
        }
        HashMap map = this.value;
        LinkNode node = new LinkNode(key, newValue);
        this.size++;
        LinkNode last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.previous = last;
            this.tail = node;
        }
        map.put(key, node);
        return null;
    }
}
