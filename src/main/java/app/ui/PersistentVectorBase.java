package app.ui;

import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only list iterator base of the persistent vector copy (kotlinx.collections.immutable's
 * AbstractListIterator): index is the position of the next element and size the element count.
 * The changing operations throw.
 */
public abstract class PersistentVectorBase implements ListIterator, KMappedMarker {
    public int index;
    public int size;

    public PersistentVectorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // index == size means the iterator has passed the last element. Nothing here checks index,
        // so subclasses must keep it within 0..size.
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        // At index 0 there is nothing before the cursor.
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        // At the start (index 0) this returns -1, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        // All three mutators throw, so this iterator can never change the list it walks.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
