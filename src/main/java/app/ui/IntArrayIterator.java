package app.ui;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorsKt;

/** The stdlib's iterator over an int array (IntArray.iterator(); its class is not public). */
public final class IntArrayIterator implements Iterator {
    public final Iterator iterator;

    public IntArrayIterator(int[] array) {
        this.iterator = ArrayIteratorsKt.iterator(array);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Each int comes out boxed as an Integer. Calling past the end throws
        // NoSuchElementException.
        return this.iterator.next();
    }
}
