/*
 * Makes one group of a Compose SlotTable iterable by returning a SlotIterator bounded by that
 * group's extent. The table version is captured at construction and checked again on each iterator
 * call, so an edit made in between fails fast.
 */
package app.ui;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotTable;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupIterable implements Iterable, KMappedMarker {
    public final SlotTable slots;
    public final int start;
    public final int version;

    public GroupIterable(SlotTable slotTable, int start, int version) {
        this.slots = slotTable;
        this.start = start;
        this.version = version;
    }

    @Override
    public final Iterator iterator() {
        SlotTable slotTable = this.slots;
        // A changed version means the table was edited after this view was created, so iteration
        // is refused.
        if (slotTable.getVersion$runtime_release() != this.version) {
            throw new ConcurrentModificationException();
        }
        HashMap hashMap = slotTable.getSourceInformationMap$runtime_release();
        GroupSourceInformation anchorInfo = null;
        int group = this.start;
        if (hashMap != null) {
            // Anchors may not be read while a writer is active on the table; this branch aborts
            // the call.
            if (!(!slotTable.getWriter$runtime_release())) {
                StringDecoder.throwError("use active SlotWriter to crate an anchor for location instead");
                throw null;
            }
            Anchor anchor = null;
            if (group >= 0 && group < slotTable.getGroupsSize()) {
                ArrayList arrayList = slotTable.getAnchors$runtime_release();
                // A negative result from search means no anchor exists for the start group.
                int index = SlotTables.search(arrayList, group, slotTable.getGroupsSize());
                if (index >= 0) {
                    anchor = (Anchor) arrayList.get(index);
                }
            }
            if (anchor != null) {
                anchorInfo = (GroupSourceInformation) hashMap.get(anchor);
            }
        }
        // The bounds are start+1 and start plus the group size; for example, start 4 with size 3
        // gives 5 and 7.
        return new SlotIterator(slotTable, group + 1, SlotTables.groupSize(slotTable.getGroups(), group) + group);
    }
}
