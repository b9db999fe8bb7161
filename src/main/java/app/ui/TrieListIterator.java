package app.ui;

import java.util.NoSuchElementException;

/**
 * List iterator over the trie part of the persistent vector copy (kotlinx.collections.immutable's
 * TrieIterator). The trie has height levels of 32-slot arrays and holds size elements in its
 * leaves; path keeps the array of each level on the way to the current leaf.
 */
public final class TrieListIterator extends PersistentVectorBase {
    private final int height;
    private final Object[] path;
    private boolean isInRightEdge;

    public TrieListIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        // At index == size no element is under the cursor, so the path is built down to the last
        // element (index - 1) instead.
        this.isInRightEdge = index == size;
        this.path[0] = root;
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    private void fillPath(int index, int startLevel) {
        // Each level uses 5 bits of the index (32 slots). For example, with height 3 and
        // startLevel 1, shift 10 picks the level-1 slot, then shift 5 picks the leaf at level 2.
        int shift = (this.height - startLevel) * 5;
        for (int i = startLevel; i < this.height; i++) {
            this.path[i] = ((Object[]) this.path[i - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    /** After a step that crossed leaf boundaries, refills the path below the level that changed. */
    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        // Counts the low 5-bit groups that equal the predicate. After next, 0 means a boundary was
        // crossed; after previous, 31 does.
        while (((this.index >> shift) & 31) == indexPredicate) {
            shift += 5;
        }
        if (shift > 0) {
            // For example, with height 3 and index 64 after next: (64 & 31) is 0 and ((64 >> 5) &
            // 31) is 2, so shift is 5 and level is 1. Only the leaf at level 2 is refilled.
            int level = this.height - 1 - shift / 5;
            fillPath(this.index, level + 1);
        }
    }

    private Object elementAtCurrentIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
        // At the end the path stays on the last leaf, so previous can read it without refilling.
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        // Stepping back off the right edge lands on the element the path already points to, so no
        // refill is needed.
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(31);
        return elementAtCurrentIndex();
    }
}
