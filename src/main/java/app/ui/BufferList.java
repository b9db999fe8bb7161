/*
 * Adapts a GrowableList to java.util.List by delegating each call to the shared buffer field, so
 * changes made through either one are seen by both. Index reads, writes and removals are first
 * checked with BufferSubList.checkElementIndex. Iterators are BufferIterator instances over this
 * list, and subList returns a range-checked BufferSubList. Bulk queries and removals are built
 * here from contains, remove and removeAt, with sizes compared before and after.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

public final class BufferList
implements List, KMutableList {
    /**
     * Backing store passed to the constructor; size and elements are read directly from its
     * fields.
     */
    public final GrowableList buffer;

    @Override
    public final boolean add(Object element) {
        this.buffer.add(element);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        GrowableList buffer = this.buffer;
        // Appending is an insert at the buffer's current size, so the new elements follow the last
        // one.
        return buffer.addAll(buffer.size, collection);
    }

    @Override
    public final ListIterator listIterator() {
        return new BufferIterator(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        return this.buffer.remove(element);
    }

    @Override
    public final Object[] toArray() {
        return ComponentRegistry.toArray(this);
    }

    @Override
    public final void add(int index, Object element) {
        this.buffer.add(index, element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new BufferIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        // The index is validated by checkElementIndex before removeAt runs.
        BufferSubList.checkElementIndex(this, index);
        return this.buffer.removeAt(index);
    }

    @Override
    public final Object[] toArray(Object[] target) {
        return ComponentRegistry.toArray(this, target);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return this.buffer.addAll(index, collection);
    }

    public BufferList(GrowableList objectBuffer) {
        this.buffer = objectBuffer;
    }

    @Override
    public final void clear() {
        this.buffer.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.buffer.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        GrowableList buffer = this.buffer;
        Iterator iterator = elements.iterator();
        // Returns true once the iterator runs out, and false at the first element the buffer does
        // not contain; an empty collection gives true.
        do {
            if (iterator.hasNext()) continue;
            return true;
        } while (buffer.contains(iterator.next()));
        return false;
    }

    @Override
    public final Object get(int index) {
        BufferSubList.checkElementIndex(this, index);
        return this.buffer.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return this.buffer.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.buffer.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new BufferIterator(this, 0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        GrowableList buffer = this.buffer;
        // Scans from size - 1 down to 0, so the highest matching index wins; an empty buffer or no
        // match gives -1.
        if (buffer.size > 0) {
            int index = buffer.size - 1;
            Object[] items = buffer.elements;
            do {
                if (!Intrinsics.areEqual(element, items[index])) continue;
                return index;
            } while (--index >= 0);
        }
        return -1;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        GrowableList buffer = this.buffer;
        int oldSize = buffer.size;
        // An empty collection returns false without touching the buffer; otherwise remove is
        // called once per element, and the result is whether the size changed, e.g. 5 before and 3
        // after gives true.
        boolean changed = collection.isEmpty();
        if (!changed) {
            for (Object e : collection) {
                buffer.remove(e);
            }
            changed = oldSize != buffer.size;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        GrowableList buffer = this.buffer;
        int oldSize = buffer.size;
        // Walks from the last index downward so that removeAt only shifts slots already visited;
        // with size 3, removing index 2 and then 0 skips no element.
        for (int index = oldSize - 1; -1 < index; index--) {
            if (!collection.contains(buffer.elements[index])) {
                buffer.removeAt(index);
            }
        }
        return oldSize != buffer.size;
    }

    @Override
    public final Object set(int index, Object element) {
        BufferSubList.checkElementIndex(this, index);
        return this.buffer.set(index, element);
    }

    @Override
    public final int size() {
        return this.buffer.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The range is checked before the BufferSubList over this list is built.
        BufferSubList.checkRangeIndexes(this, fromIndex, toIndex);
        return new BufferSubList(this, fromIndex, toIndex);
    }
}
