/*
 * List iterator over a vector split into a trie of full 32-element blocks plus a tail array.
 * Positions below the trie size are served by the trie iterator and the rest by tail.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class VectorListIterator extends PersistentVectorBase {
    public final Object[] tail;
    public final TrieListIterator trieIterator;

    public VectorListIterator(Object[] root, Object[] tail, int index, int size, int offset) {
        super(index, size);
        this.tail = tail;
        // (size - 1) & -32 rounds down to a multiple of 32, so a nonempty vector keeps 1 to 32
        // elements in its tail: size 70 puts 64 in the trie and 6 in the tail, and size 32 puts 0
        // and 32. A start index inside the tail is clamped to rootSize, which leaves the trie
        // iterator at its end.
        int rootSize = (size - 1) & -32;
        index = index > rootSize ? rootSize : index;
        this.trieIterator = new TrieListIterator(root, index, rootSize, offset);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieListIterator trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // The tail position is the index minus the trie size; index 66 with 64 elements in the
            // trie reads tail[2].
            return this.tail[i - trieIterator.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieListIterator trieIterator = this.trieIterator;
            int i2 = trieIterator.size;
            // Stepping back stays in the tail while the index is above the trie size; at exactly
            // that size, the previous element is the trie's last one.
            if (i > i2) {
                int i3 = i - 1;
                this.index = i3;
                return this.tail[i3 - i2];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
