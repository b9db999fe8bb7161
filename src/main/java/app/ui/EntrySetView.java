package app.ui;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Builder of the persistent hash map copy (kotlinx.collections.immutable's PersistentHashMapBuilder).
 * It starts from a map's root node and edits the trie under its own owner token, so nodes it made
 * itself change in place and shared ones are copied. size and node are the current content;
 * modCount counts structural changes so that iterators over the builder can detect foreign edits.
 */
public abstract class EntrySetView extends AbstractMap implements MapBuilder {
    public PersistentNode node;
    public int size;
    public Token owner;
    public Object operationResult;
    public int modCount;

    public EntrySetView(PersistentMapBase map) {
        this.node = map.node;
        this.size = map.count;
        // Each builder gets a fresh owner, so only nodes tagged with this token change in place
        // and the source map's nodes stay untouched.
        this.owner = new Token(9);
    }

    /** Every size change is a structural change. */
    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public abstract PersistentMapBase build();

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set entrySet() {
        return new BuilderEntrySet(this, 0);
    }

    @Override
    public Set keySet() {
        return new BuilderEntrySet(this, 1);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.node.containsKey(PersistentNode.hash(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.node.get(PersistentNode.hash(key), key, 0);
    }

    @Override
    public Object put(Object key, Object value) {
        // The result is cleared first so putting a new key returns null; the trie writes any
        // replaced value here.
        this.operationResult = null;
        this.node = this.node.mutablePut(PersistentNode.hash(key), key, value, 0, this);
        return this.operationResult;
    }

    @Override
    public Object remove(Object key) {
        this.operationResult = null;
        PersistentNode newNode = this.node.mutableRemove(PersistentNode.hash(key), key, 0, this);
        // A removal that empties the trie yields null, which is replaced by the shared EMPTY node
        // so node is never null.
        this.node = newNode != null ? newNode : PersistentNode.EMPTY;
        return this.operationResult;
    }

    @Override
    public void clear() {
        this.node = PersistentNode.EMPTY;
        // Going through setSize raises modCount even when the builder was already empty.
        setSize(0);
    }
}
