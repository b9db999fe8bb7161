package app.ui;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over a list view of a GrowableList (the Compose runtime MutableVector's
 * VectorListIterator); every change goes through the list, so it reaches the shared buffer.
 */
public final class BufferIterator implements ListIterator {
    public final List list;
    public int index;
    /** Index of the element last returned by next or previous; -1 after add or remove. */
    private int last = -1;

    public BufferIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The returned index is recorded before the cursor advances, so remove and set act on that
        // element.
        this.last = this.index;
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        // After previous, last equals index, so a following remove leaves index where it is.
        this.last = this.index;
        return this.list.get(this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.remove(this.last);
        // Only removing an element before the cursor, one returned by next, moves index back. For
        // example, index 3 with last 2 gives index 2 after remove.
        if (this.last < this.index) {
            this.index--;
        }
        this.last = -1;
    }

    @Override
    public final void set(Object element) {
        if (this.last < 0) {
            throw new IllegalStateException();
        }
        this.list.set(this.last, element);
    }

    @Override
    public final void add(Object element) {
        // The element is inserted at the cursor and the cursor steps past it, so next returns the
        // element that followed. Set and remove throw until next or previous is called again.
        this.list.add(this.index++, element);
        this.last = -1;
    }
}
