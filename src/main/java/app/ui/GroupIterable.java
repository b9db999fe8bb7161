package app.ui;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

import app.ui.L1;
import app.ui.NR;

/**
 * Iterates over the children of one group in a slot table, valid only while the table version is
 * unchanged.
 */
public final class GroupIterable implements Iterable, IterableMarker {
    public final NR slots;
    public final int start;
    public final int version;

    public GroupIterable(NR slotTable, int start, int version) {
        this.slots = slotTable;
        this.start = start;
        this.version = version;
    }

    @Override
    public final Iterator iterator() {
        NR slotTable = this.slots;
        // A version change means the table was edited after this iterable was made, so iteration
        // fails fast.
        if (slotTable.o != this.version) {
            throw new ConcurrentModificationException();
        }
        HashMap hashMap = slotTable.q;
        AnchorInfo anchorInfo = null;
        int group = this.start;
        if (hashMap != null) {
            // Anchors cannot be looked up while a writer is open on the table.
            if (!(!slotTable.n)) {
                StringDecoder.throwError("use active SlotWriter to crate an anchor for location instead".toString());
                throw null;
            }
            L1 anchor = null;
            // Only group indexes in the range 0 up to but not including j are searched for an
            // anchor.
            if (group >= 0 && group < slotTable.j) {
                ArrayList arrayList = slotTable.p;
                int index = ClampMath.search(arrayList, group, slotTable.j);
                if (index >= 0) {
                    anchor = (L1) arrayList.get(index);
                }
            }
            if (anchor != null) {
                anchorInfo = (AnchorInfo) hashMap.get(anchor);
            }
        }
        // Iterates from the first child up to the end of the group, so for start 4 and size 3 the
        // range is 5 to 7.
        return new SlotIterator(slotTable, group + 1, ClampMath.groupSize(slotTable.i, group) + group);
    }
}
