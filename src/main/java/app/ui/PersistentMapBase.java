package app.ui;

/**
 * Persistent hash map copy (kotlinx.collections.immutable's PersistentHashMap): a root trie node
 * and the entry count. It never changes; edits go through a builder, whose build() gives a new map
 * that shares every untouched node with this one.
 */
public abstract class PersistentMapBase extends ReadOnlyMap {
    public final PersistentNode node;
    public final int count;

    public PersistentMapBase(PersistentNode node, int count) {
        this.node = node;
        this.count = count;
    }

    /** A builder seeded with this map, typed as the base builder. */
    public abstract EntrySetView entryIterator();

    /** A builder seeded with this map; building it unchanged gives this same map back. */
    public abstract MapBuilder builder();

    @Override
    public boolean containsKey(Object key) {
        // Null keys are allowed and hash to 0; the search starts at the root with shift 0.
        return this.node.containsKey(PersistentNode.hash(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        // Returns null both for a missing key and for one mapped to null; containsKey tells them
        // apart.
        return this.node.get(PersistentNode.hash(key), key, 0);
    }
}
