/*
 * Iterator over the sibling groups in a slot table range. The constructor records the table
 * version, and each next() checks it, reads the current group's size to jump past its subtree, and
 * returns the group found through an anchor for that index.
 */
package app.ui;

import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.tooling.CompositionGroup;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks the sibling groups from start up to end of a slot table, stepping over each group's
 * descendants; it fails fast when the table is edited meanwhile.
 */
public final class SlotIterator implements Iterator<CompositionGroup>, KMappedMarker {
    private final SlotTable table;
    private final int end;
    private final int version;
    private int index;

    public SlotIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        this.version = table.getVersion$runtime_release();
        // If a writer is open on the table, construction fails at once, before any group is read.
        if (table.getWriter$runtime_release()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public CompositionGroup next() {
        if (this.table.getVersion$runtime_release() != this.version) {
            throw new ConcurrentModificationException();
        }
        if (this.index >= this.end) {
            throw new NoSuchElementException();
        }
        int group = this.index;
        // A group's size counts the group itself and all its descendants, so adding it lands on
        // the next sibling; for example, at index 4 with size 3, the next group visited is 7.
        this.index = group + SlotTables.groupSize(this.table.getGroups(), group);
        return this.table.find(this.table.anchor(group));
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
