package app.ui;

import java.util.ConcurrentModificationException;

/**
 * Iterator over a builder's trie (kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator).
 * remove() deletes the last returned key through the builder and then finds the next key again in
 * the changed trie. A change made to the builder by anyone else fails the next step.
 */
public abstract class MapIteratorBase extends BaseFactory {
    public final EntrySetView storage;
    public Object lastIteratedKey;
    public boolean nextWasInvoked;
    public int expectedModCount;

    public MapIteratorBase(EntrySetView storage, NodeCursor[] path) {
        super(storage.node, path);
        this.storage = storage;
        this.expectedModCount = storage.modCount;
    }

    @Override
    public Object next() {
        // Any builder change since this iterator last synced, other than its own remove, fails
        // here before the cursors read a changed trie.
        if (this.storage.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // Read before super.next() moves the cursors on, so remove() deletes the key that was just
        // returned.
        this.lastIteratedKey = currentKey();
        this.nextWasInvoked = true;
        return super.next();
    }

    @Override
    public void remove() {
        if (!this.nextWasInvoked) {
            throw new IllegalStateException();
        }
        EntrySetView storage = this.storage;
        // The next key is saved first because removal can reshape the trie and leave the cursors
        // on old nodes; resetPath finds that key again by its hash.
        if (hasNext()) {
            Object currentKey = currentKey();
            storage.remove(this.lastIteratedKey);
            resetPath(PersistentNode.hash(currentKey), storage.node, currentKey, 0);
        } else {
            storage.remove(this.lastIteratedKey);
        }
        this.lastIteratedKey = null;
        this.nextWasInvoked = false;
        // Resynced so this iterator's own removal does not fail the next step.
        this.expectedModCount = storage.modCount;
    }

    /** Points the cursors from level pathIndex down at key, which must be in node. */
    public final void resetPath(int keyHash, PersistentNode node, Object key, int pathIndex) {
        int shift = pathIndex * PersistentNode.LOG_MAX_BRANCHING_FACTOR;
        NodeCursor cursor = this.path[pathIndex];
        // Past the last hash level the keys share their hash, so the key is found by comparing
        // keys one by one.
        if (shift > PersistentNode.MAX_SHIFT) {
            cursor.reset(node.buffer, node.buffer.length, 0);
            while (!Intrinsics.areEqual(cursor.currentKey(), key)) {
                cursor.moveToNextKey();
            }
            this.pathLastIndex = pathIndex;
            return;
        }
        // One bit for this level's hash segment; it marks either an entry stored here or a child
        // node.
        int positionMask = 1 << PersistentNode.indexSegment(keyHash, shift);
        if (node.hasEntryAt(positionMask)) {
            cursor.reset(node.buffer, PersistentNode.ENTRY_SIZE * node.entryCount(), node.entryKeyIndex(positionMask));
            this.pathLastIndex = pathIndex;
            return;
        }
        int nodeIndex = node.nodeIndex(positionMask);
        // This level's cursor is left on the child node, and the search goes one level down.
        cursor.reset(node.buffer, PersistentNode.ENTRY_SIZE * node.entryCount(), nodeIndex);
        resetPath(keyHash, node.nodeAtIndex(nodeIndex), key, pathIndex + 1);
    }
}
