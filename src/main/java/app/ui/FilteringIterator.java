package app.ui;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;

/**
 * The iterator of the stdlib's FilteringSequence (its own iterator class is not reachable by name).
 */
public final class FilteringIterator implements Iterator {
    public final Iterator iterator;

    public FilteringIterator(FilteringSequence sequence) {
        // Each instance takes its own iterator, so two FilteringIterators walk the sequence
        // independently.
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
