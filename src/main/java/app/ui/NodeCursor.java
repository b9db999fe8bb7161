package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Position inside one trie node's buffer (kotlinx.collections.immutable's TrieNodeBaseIterator): the
 * entries lie in [0, dataSize) as key, value pairs and the sub-nodes after them. A map iterator
 * keeps one cursor per trie level. The kind says what next() gives for the entry under the cursor:
 * ENTRIES a read-only entry, KEYS the key, VALUES the value, BUILDER_ENTRIES an entry whose
 * setValue writes through the builder iterated by owner.
 */
public final class NodeCursor implements Iterator {
    public static final int ENTRIES = 0;
    public static final int KEYS = 1;
    public static final int VALUES = 2;
    public static final int BUILDER_ENTRIES = 3;

    public final int kind;
    public final MapOwner owner;
    /**
     * Starts on the empty node's buffer with dataSize 0, so a cursor not yet reset reports no
     * entries.
     */
    public Object[] buffer = PersistentNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public NodeCursor(int kind, MapOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** One cursor per trie level, deep enough for the collision level. */
    public static NodeCursor[] path(int kind, MapOwner owner) {
        // TRIE_MAX_HEIGHT + 1 levels: the extra one holds a collision node's entries.
        NodeCursor[] path = new NodeCursor[BaseFactory.TRIE_MAX_HEIGHT + 1];
        for (int i = 0; i < path.length; i++) {
            path[i] = new NodeCursor(kind, owner);
        }
        return path;
    }

    /**
     * dataSize and index count array slots, not entries: with ENTRY_SIZE 2, three entries give
     * dataSize 6.
     */
    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(Object[] buffer, int dataSize) {
        reset(buffer, dataSize, 0);
    }

    /**
     * Entries only; the sub-nodes past dataSize are walked with hasNextNode.
     */
    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final Object currentKey() {
        return this.buffer[this.index];
    }

    public final void moveToNextKey() {
        this.index += PersistentNode.ENTRY_SIZE;
    }

    /**
     * Compares with the buffer length, so it reads sub-nodes only once index has passed dataSize.
     */
    public final boolean hasNextNode() {
        return this.index < this.buffer.length;
    }

    public final PersistentNode currentNode() {
        // The cast fails if index still points at a key or value.
        return (PersistentNode) this.buffer[this.index];
    }

    public final void moveToNextNode() {
        // A sub-node takes one slot, unlike an entry.
        this.index++;
    }

    @Override
    public final boolean hasNext() {
        // Counts only this node's entries; other trie levels have their own cursors.
        return hasNextKey();
    }

    @Override
    public final Object next() {
        // Iterator contract: throw rather than read past the entries.
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        Object key = this.buffer[this.index];
        Object value = this.buffer[this.index + 1];
        // Advanced before the result is built, so the cursor already points at the next entry.
        this.index += PersistentNode.ENTRY_SIZE;
        switch (this.kind) {
            case KEYS:
                return key;
            case VALUES:
                return value;
            case BUILDER_ENTRIES:
                return new BuilderMapEntry(this.owner, key, value);
            default:
                // ENTRIES and any unknown kind give a read-only entry.
                return new AbstractMapEntry(key, value);
        }
    }
}
