package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over a whole trie of the persistent map (kotlinx.collections.immutable's
 * PersistentHashMapBaseIterator): path holds one NodeCursor per level from the root down, and
 * pathLastIndex is the level whose cursor stands on the next entry. What each step yields depends
 * on the cursors' kind. Read-only: remove throws.
 */
public abstract class BaseFactory implements Iterator {
    /** Levels of 5 hash bits below the root; the level after the last one holds collision nodes. */
    public static final int TRIE_MAX_HEIGHT = 7;

    public final NodeCursor[] path;
    public int pathLastIndex;
    public boolean hasNext = true;

    public BaseFactory(PersistentNode node, NodeCursor[] path) {
        this.path = path;
        // The root cursor covers only the first ENTRY_SIZE * entryCount slots as entries; e.g. 3
        // entries with ENTRY_SIZE 2 give 6.
        path[0].reset(node.buffer, PersistentNode.ENTRY_SIZE * node.entryCount());
        this.pathLastIndex = 0;
        // Positions on the first entry at once, so hasNext is right before the first next; an
        // empty map sets it false here.
        ensureNextEntryIsReady();
    }

    /** Descends from the given level to the first cursor standing on an entry; -1 when none. */
    private int moveToNextNodeWithData(int pathIndex) {
        NodeCursor cursor = this.path[pathIndex];
        if (cursor.hasNextKey()) {
            return pathIndex;
        }
        if (cursor.hasNextNode()) {
            PersistentNode node = cursor.currentNode();
            // path must hold at least TRIE_MAX_HEIGHT + 1 cursors, because this branch writes
            // path[7].
            if (pathIndex == TRIE_MAX_HEIGHT - 1) {
                // Children of the last level are collision nodes: their whole buffer is entries.
                this.path[pathIndex + 1].reset(node.buffer, node.buffer.length);
            } else {
                this.path[pathIndex + 1].reset(node.buffer, PersistentNode.ENTRY_SIZE * node.entryCount());
            }
            // Recursion is bounded by the trie height.
            return moveToNextNodeWithData(pathIndex + 1);
        }
        // -1: this level has neither an entry nor a child left to enter.
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.path[this.pathLastIndex].hasNextKey()) {
            return;
        }
        // Climbs back up. At each level it tries the current child, then the next sibling, then
        // moves the parent past the spent subtree.
        for (int i = this.pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.path[i].hasNextNode()) {
                this.path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.pathLastIndex = result;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveToNextNode();
            }
        }
        // No level has anything left, so iteration has ended for good.
        this.hasNext = false;
    }

    /** Key of the entry that next() returns. */
    public final Object currentKey() {
        // Throws rather than reading a cursor that stands past the end.
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        return this.path[this.pathLastIndex].currentKey();
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        // Moves to the following entry right after taking this one, so hasNext and currentKey
        // always describe the entry still to come.
        Object result = this.path[this.pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
