package app.ui;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only key and value pair of the persistent map copy (kotlinx.collections.immutable's MapEntry),
 * equal to any Map.Entry with equal key and value. Subclasses may hold a changeable value and
 * override getValue and setValue.
 */
public class AbstractMapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public AbstractMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        // Always throws; a subclass that holds a changeable value has to override this.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int hashCode() {
        // Reads through the getters, not the fields, so a subclass's getValue override also counts
        // in hashCode, equals and toString.
        Object key = getKey();
        Object value = getValue();
        // The Map.Entry hash: key hash XOR value hash, with null as 0. For example, key hash 5 and
        // value hash 3 give 6.
        return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
