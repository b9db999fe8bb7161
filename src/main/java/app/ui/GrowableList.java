/*
 * Array-backed list of objects that grows on demand. elements[0, size) hold the contents, and
 * slots past size are nulled whenever they are freed. Each insertion first calls ensureCapacity,
 * then shifts the tail with BufferPool.copyInto to open a gap; removals shift the tail back and
 * null the vacated slots so references are released. asList exposes the same storage through a
 * lazily created BufferList view.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableList implements RandomAccess {
    public Object[] elements;
    public int size;
    public BufferList view;

    /**
     * Uses the given array as initial storage with size 0, so its existing contents count as
     * unused.
     */
    public GrowableList(Object[] objArr) {
        this.elements = objArr;
        this.size = 0;
    }

    public final void add(int i, Object obj) {
        int i2 = this.size;
        ensureCapacity(i2 + 1);
        Object[] objArr = this.elements;
        // Inserting at i == size needs no shift; otherwise the block [i, size) moves up one slot
        // first.
        if (i != i2) {
            BufferPool.copyInto(objArr, objArr, i + 1, i, i2);
        }
        objArr[i] = obj;
        this.size++;
    }

    public final void add(Object obj) {
        int i = this.size;
        ensureCapacity(i + 1);
        Object[] objArr = this.elements;
        objArr[i] = obj;
        this.size = i + 1;
    }

    /**
     * Inserts all of another list at index i. For example, with size 3, another list of size 2 and
     * i = 1, elements 1..2 move to 3..4, the other list's two elements fill 1..2, and size becomes
     * 5.
     */
    public final void insertAllFrom(int i, GrowableList growableList) {
        if (growableList.isEmpty()) {
            return;
        }
        int i2 = this.size;
        ensureCapacity(i2 + growableList.size);
        Object[] objArr = this.elements;
        if (i != i2) {
            BufferPool.copyInto(objArr, objArr, growableList.size + i, i, i2);
        }
        BufferPool.copyInto(growableList.elements, objArr, i, 0, growableList.size);
        this.size += growableList.size;
    }

    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int i2 = this.size;
        ensureCapacity(collection.size() + i2);
        Object[] objArr = this.elements;
        if (i != this.size) {
            BufferPool.copyInto(objArr, objArr, collection.size() + i, i, this.size);
        }
        Iterator it = collection.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // A negative i3 means the int counter wrapped past Integer.MAX_VALUE.
            if (i3 < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            objArr[i3 + i] = next;
            i3 = i4;
        }
        // Size grows by collection.size() as read here, so the iterator is expected to yield
        // exactly that many elements.
        this.size = collection.size() + this.size;
        return true;
    }

    public final List asList() {
        BufferList bufferList = this.view;
        if (bufferList == null) {
            bufferList = new BufferList(this);
            this.view = bufferList;
        }
        return bufferList;
    }

    /**
     * Nulls each used slot from the top down; the array keeps its capacity.
     */
    public final void clear() {
        Object[] objArr = this.elements;
        for (int i = this.size - 1; -1 < i; i--) {
            objArr[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Intrinsics.areEqual(this.elements[i2], obj)) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            // Grows to at least the requested size, doubling when that is larger. For example,
            // length 4 needing 5 becomes 8, and length 4 needing 20 becomes 20.
            Object[] objArrCopyOf = Arrays.copyOf(objArr, Math.max(i, objArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(objArrCopyOf, "copyOf(this, newSize)");
            this.elements = objArrCopyOf;
        }
    }

    public final int indexOf(Object obj) {
        int i = this.size;
        if (i > 0) {
            Object[] objArr = this.elements;
            for (int i2 = 0; i2 < i; i2++) {
                if (Intrinsics.areEqual(obj, objArr[i2])) {
                    return i2;
                }
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    /**
     * Removes only the first element equal to obj.
     */
    public final boolean remove(Object obj) {
        int iIndexOf = indexOf(obj);
        if (iIndexOf >= 0) {
            removeAt(iIndexOf);
            return true;
        }
        return false;
    }

    public final Object removeAt(int i) {
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise [i+1, size) moves down one slot, and
        // the vacated top slot is nulled.
        if (i != i2 - 1) {
            BufferPool.copyInto(objArr, objArr, i, i + 1, i2);
        }
        Object[] objArr2 = this.elements;
        int i3 = this.size - 1;
        this.size = i3;
        objArr2[i3] = null;
        return obj;
    }

    /**
     * Removes [i, i2); an empty or reversed range does nothing. For example, with size 10 and
     * range 2..5, elements 5..9 move to 2..6, slots 7..9 are nulled, and size becomes 7.
     */
    public final void removeRange(int i, int i2) {
        if (i2 <= i) {
            return;
        }
        int i3 = this.size;
        if (i2 < i3) {
            Object[] objArr = this.elements;
            BufferPool.copyInto(objArr, objArr, i, i2, i3);
        }
        int i4 = this.size;
        int i5 = i4 - (i2 - i);
        int i6 = i4 - 1;
        if (i5 <= i6) {
            int i7 = i5;
            while (true) {
                this.elements[i7] = null;
                if (i7 == i6) {
                    break;
                } else {
                    i7++;
                }
            }
        }
        this.size = i5;
    }

    /**
     * Replaces the element in place and returns the previous one; size is unchanged.
     */
    public final Object set(int i, Object obj) {
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }
}
