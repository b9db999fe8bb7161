/*
 * A mutable map entry handed out by a builder map's iterator. setValue changes the entry's own
 * value and, if the key is still in the builder's storage, writes the new value there too. In both
 * write paths it then copies storage.modCount into the iterator's expectedModCount, so the
 * iterator's count matches the storage after the entry's own write.
 */
package app.ui;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableMap;


/**
 * Map entry whose setValue writes through to the storage of the owning builder iterator.
 */
public final class BuilderMapEntry extends AbstractMapEntry implements KMutableMap.Entry {

    public final MapOwner owner;

    public Object value;

    public BuilderMapEntry(MapOwner owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        MapIteratorBase builder = (MapIteratorBase) owner.builder;
        EntrySetView storage = builder.storage;
        Object key = this.key;
        // If the key has been removed from the storage, only the entry's local value changes, and
        // the old value is still returned.
        if (storage.containsKey(key)) {
            boolean cow = builder.hasNext;
            if (cow) {
                if (!cow) throw new NoSuchElementException();
                // When the iterator has more elements, the key at its current path slot is read
                // before the put, so resetPath can rebuild the path afterwards from that key's
                // hash and storage.node; a null key uses hash 0.
                NodeCursor segment = builder.path[builder.pathLastIndex];
                Object foundKey = segment.buffer[segment.index];
                storage.put(key, newValue);
                builder.resetPath(foundKey != null ? foundKey.hashCode() : 0, storage.node, foundKey, 0);
            } else {
                storage.put(key, newValue);
            }
            builder.expectedModCount = storage.modCount;
        }
        return oldValue;
    }
}
