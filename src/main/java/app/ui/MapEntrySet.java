/*
 * Gives a persistent map's entries (kind 0) or keys (any other kind) as a read-only set, with no
 * copy of the data. Size comes from the map's count, membership from the map's lookups, and
 * iteration walks the map's own trie through an ArrayBindingFactory.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only set view of a persistent map: its entries (kind 0) or its keys (kind 1), iterated
 * straight over the map's trie.
 */
public final class MapEntrySet extends AbstractSet {
    public final PersistentMapBase map;
    public final int kind;

    public MapEntrySet(PersistentMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object element) {
        if (this.kind != 0) {
            return this.map.containsKey(element);
        }
        // Only Map.Entry values can match an entry. containsKey is checked first because get
        // cannot tell a missing key from a key mapped to null, so an entry (k, null) matches only
        // when k is really present.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        return this.map.containsKey(key) && Intrinsics.areEqual(this.map.get(key), entry.getValue());
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 selects ENTRIES cursors; every other kind selects KEYS.
        return new ArrayBindingFactory(this.map.node, NodeCursor.path(this.kind == 0 ? NodeCursor.ENTRIES : NodeCursor.KEYS, null));
    }
}
