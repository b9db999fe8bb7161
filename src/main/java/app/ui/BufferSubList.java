package app.ui;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Range [start, end) of a list view of a GrowableList (the Compose runtime MutableVector's SubList);
 * reads and changes go through the backing list, and the range grows and shrinks with its own
 * adds and removes. Also holds the index checks of those list views.
 */
public final class BufferSubList extends AbstractList implements RandomAccess {
    public final List list;
    public final int start;
    public int end;

    public BufferSubList(List list, int start, int end) {
        this.list = list;
        this.start = start;
        this.end = end;
    }

    /** Throws unless 0 <= index < list.size(). */
    public static void checkElementIndex(List list, int index) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= list.size(). */
    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Order is checked before bounds. For example, (5, 2) is reported as out of order even
        // when 5 exceeds the size.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    @Override
    public final int size() {
        // Size follows end, which moves only with this view's own add and remove. Changes made
        // directly to the backing list do not update it.
        return this.end - this.start;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's size, so an index past end throws even where
        // the backing list holds an element there.
        checkElementIndex(this, index);
        return this.list.get(this.start + index);
    }

    @Override
    public final Object set(int index, Object element) {
        checkElementIndex(this, index);
        return this.list.set(this.start + index, element);
    }

    @Override
    public final void add(int index, Object element) {
        // Index may equal size() to append at the end of the range; the backing list receives it
        // at start + index.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size() + " elements.");
        }
        this.list.add(this.start + index, element);
        this.end++;
    }

    @Override
    public final Object remove(int index) {
        checkElementIndex(this, index);
        // The value returned is the element at start + index in the backing list.
        this.end--;
        return this.list.remove(this.start + index);
    }
}
