package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live set view of a persistent map builder: its entries (kind 0) or its keys (kind 1). Removing
 * from the view or from its iterator removes from the builder; entries written with setValue
 * write into the builder.
 */
public final class BuilderEntrySet extends AbstractSet {
    public final EntrySetView builder;
    public final int kind;

    public BuilderEntrySet(EntrySetView builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.builder.size;
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object element) {
        if (this.kind != 0) {
            return this.builder.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        // An entry matches only when its key is present and its value is equal. A key mapped to
        // null therefore matches an entry whose value is null.
        return this.builder.containsKey(key) && Intrinsics.areEqual(this.builder.get(key), entry.getValue());
    }

    @Override
    public final boolean remove(Object element) {
        if (!contains(element)) {
            return false;
        }
        // Only the key is removed. Because contains has already compared the value, an entry with
        // a different value removes nothing.
        this.builder.remove(this.kind != 0 ? element : ((Map.Entry) element).getKey());
        return true;
    }

    @Override
    public final Iterator iterator() {
        if (this.kind != 0) {
            // Kind 1 yields keys; any other kind yields entries.
            return new TypedArrayNode(this.builder, NodeCursor.path(NodeCursor.KEYS, null));
        }
        return new MapOwner(this.builder);
    }
}
