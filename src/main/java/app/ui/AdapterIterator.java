package app.ui;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;

/**
 * The iterator IterableAdapter's kind 3 builds from the adapter itself. Taken to be kotlin.io's
 * LinesSequence (a one-field sequence whose iterator is handed the sequence): the source's lines,
 * read through BufferedReader.lineSequence(). No caller builds kind 3, so this is unconfirmed.
 */
public final class AdapterIterator implements Iterator {
    public final Iterator iterator;

    public AdapterIterator(IterableAdapter adapter) {
        // The cast fails unless the adapter's source is a BufferedReader. Lines are read from it
        // as iteration goes, so it must stay open until the iterator is done.
        this.iterator = TextStreamsKt.lineSequence((BufferedReader) adapter.source).iterator();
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
