/*
 * Holds one key-value pair of the insertion-ordered map, with next and previous links that
 * LinkedEntryMap.removeKey rewires when it unlinks the entry. Key and value are final and setValue
 * always throws, so a value changes only by removing the entry and adding a new one.
 */
package app.ui;

import java.util.Map;

/**
 * Entry of LinkedEntryMap (androidx.arch.core's SafeIterableMap.Entry): a fixed key and value linked
 * to the entries added before and after it.
 */
public final class LinkNode implements Map.Entry {
    /**
     * Must not be null, since equals, hashCode and LinkedEntryMap.findNode call its methods.
     */
    public final Object key;
    public final Object value;
    public LinkNode next;
    public LinkNode previous;

    public LinkNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinkNode)) {
            return false;
        }
        LinkNode entry = (LinkNode) other;
        return this.key.equals(entry.key) && Intrinsics.areEqual(this.value, entry.value);
    }

    @Override
    public final int hashCode() {
        // Follows the Map.Entry hash rule: key hash XOR value hash, with 0 for a null value, so
        // equal entries hash alike.
        return this.key.hashCode() ^ (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
