package app.ui;

import java.util.Iterator;

/**
 * Entry iterator of a builder (kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator).
 * Its entries are BuilderMapEntry objects that reach the underlying builder iterator through the
 * builder field, so setValue writes into the builder without losing this iteration's place.
 */
public final class MapOwner implements Iterator {
    public final MapIteratorBase builder;

    public MapOwner(EntrySetView storage) {
        // Passing this gives each entry a way back to the builder iterator.
        this.builder = new TypedArrayNode(storage, NodeCursor.path(NodeCursor.BUILDER_ENTRIES, this));
    }

    @Override
    public final boolean hasNext() {
        return this.builder.hasNext();
    }

    @Override
    public final Object next() {
        return this.builder.next();
    }

    @Override
    public final void remove() {
        // Goes through the builder iterator, which finds its place again after the trie changes;
        // next() must come first.
        this.builder.remove();
    }
}
