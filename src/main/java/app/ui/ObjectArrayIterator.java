package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/** The stdlib's iterator over an object array (Array.iterator(); its class is not public). */
public final class ObjectArrayIterator implements Iterator {
    public final Iterator iterator;

    public ObjectArrayIterator(Object[] array) {
        // Fixed at construction; the array is not read again through this field.
        this.iterator = ArrayIteratorKt.iterator(array);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Throws NoSuchElementException past the end, as the stdlib iterator does.
        return this.iterator.next();
    }
}
