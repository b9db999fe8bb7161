/*
 * Shows a map filtered by value without copying it: entrySet returns a set whose iterator walks
 * the map's entries and skips any whose value accepts rejects, and whose size counts the accepted
 * entries again on each call. Each pass reads the map as it is at that moment.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A read view of a map holding only the entries whose value the predicate accepts; a null
 * predicate accepts every entry. Changes to the map show through.
 */
public final class FilteredView extends AbstractMap {
    public final Predicate predicate;
    public final Map map;

    public FilteredView(Predicate predicate, Map map) {
        this.predicate = predicate;
        this.map = map;
    }

    private boolean accepts(Object value) {
        return predicate == null || predicate.test(value);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                final Iterator source = map.entrySet().iterator();
                return new Iterator() {
                    // Holds the next accepted entry, found when the iterator is built; null means
                    // none are left.
                    private Map.Entry next = advance();

                    private Map.Entry advance() {
                        while (source.hasNext()) {
                            Map.Entry entry = (Map.Entry) source.next();
                            if (accepts(entry.getValue())) {
                                return entry;
                            }
                        }
                        return null;
                    }

                    @Override
                    public boolean hasNext() {
                        return next != null;
                    }

                    @Override
                    public Object next() {
                        if (next == null) {
                            throw new NoSuchElementException();
                        }
                        Map.Entry entry = next;
                        // Looking one accepted entry ahead here lets hasNext answer without
                        // scanning.
                        next = advance();
                        return entry;
                    }
                };
            }

            @Override
            public int size() {
                // Each call scans the whole map; for {a=1, b=2, c=3} with a predicate that accepts
                // odd values, this returns 2.
                int count = 0;
                for (Object entry : map.entrySet()) {
                    if (accepts(((Map.Entry) entry).getValue())) {
                        count++;
                    }
                }
                return count;
            }
        };
    }
}
