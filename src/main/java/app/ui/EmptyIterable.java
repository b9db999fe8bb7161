/*
 * Iterable with no elements; every iterator() call returns Intrinsics.emptyIterator.
 */
package app.ui;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return Intrinsics.emptyIterator;
    }
}
