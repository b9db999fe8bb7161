/*
 * Gives a persistent map's values as a read-only collection: size is the map's count, and
 * membership and iteration go straight to the map and its trie.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Read-only view of a persistent map's values, iterated straight over the map's trie.
 */
public final class MapValueCollection extends AbstractCollection {
    public final PersistentMapBase map;

    public MapValueCollection(PersistentMapBase map) {
        this.map = map;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object element) {
        // Values are not indexed by key, so membership is left to the map's own containsValue.
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        // Same trie walk as the map's entry and key views, with VALUES cursors.
        return new ArrayBindingFactory(this.map.node, NodeCursor.path(NodeCursor.VALUES, null));
    }
}
