/*
 * Base class for a state snapshot with an id, a parent holding an invalid-id set, and an optional
 * pin in a global pinning table. The constructor pins the lowest id the parent still treats as
 * invalid. `closeAndRelease` removes this id from the open set and drops the pin under the shared
 * lock. `makeCurrent` swaps the thread's current snapshot and returns the previous one, which the
 * caller must restore afterwards.
 */
package app.ui;

import androidx.compose.runtime.SnapshotThreadLocal;
import androidx.compose.runtime.snapshots.StateObject;
import kotlin.jvm.functions.Function1;

public abstract class Snapshot {

    public boolean dirty;
    public SnapshotParent parent;
    public int id;
    /**
     * Slot in the pinning table, or -1 when nothing is pinned.
     */
    public int index;

    public Snapshot(int id, SnapshotParent parent) {
        this.parent = parent;
        this.id = id;
        int pinnedIndex;
        // An id of 0 never pins, and its index stays -1.
        if (id != 0) {
            // Pin the lowest id of the parent's set
            SnapshotParent invalid = getParent();
            SnapshotThreadLocal current = SnapshotStore.threadSnapshot;
            int[] belowBound = invalid.belowBound;
            // The lowest id is looked up in order: the first entry of `belowBound`, then
            // `lowerSet`, then `upperSet`. When all three are empty, the snapshot's own id is
            // pinned.
            if (belowBound != null) {
                id = belowBound[0];
            } else {
                // For example, with `lowerBound` 100 and a `lowerSet` whose lowest set bit is 3,
                // the pinned id is 103.
                long lowerSet = invalid.lowerSet;
                int lowerBound = invalid.lowerBound;
                if (lowerSet != 0L) {
                    id = SharedUtils.lowestBitIndex(lowerSet) + lowerBound;
                } else {
                    long upperSet = invalid.upperSet;
                    if (upperSet != 0L) {
                        // `upperSet` covers the 64 ids after those in `lowerSet`, hence the offset
                        // of 64. With `lowerBound` 100 and lowest bit 0 of `upperSet`, the id is
                        // 164.
                        lowerBound += 64;
                        id = SharedUtils.lowestBitIndex(upperSet) + lowerBound;
                    }
                }
            }
            // The pinning table is shared across threads, so additions happen under the same lock
            // used for release.
            synchronized (SnapshotStore.lock) {
                pinnedIndex = SnapshotStore.pinningTable.add(id);
            }
        } else {
            pinnedIndex = -1;
        }
        index = pinnedIndex;
    }

    /**
     * Stores the given snapshot as the thread's current one.
     */
    public static void recycle(Snapshot snapshot) {
        SnapshotStore.threadSnapshot.set(snapshot);
    }

    /**
     * Both steps run under one lock, so no other thread sees the id cleared while its pin is still
     * held.
     */
    public final void closeAndRelease() {
        synchronized (SnapshotStore.lock) {
            applyChanges();
            releaseIndex();
        }
    }

    /**
     * Drops this snapshot's id from the global open set by replacing the set with a copy lacking
     * it.
     */
    public void applyChanges() {
        SnapshotStore.openSnapshots = SnapshotStore.openSnapshots.clear(getId());
    }

    public abstract void close();

    public int getId() {
        return id;
    }

    public SnapshotParent getParent() {
        return parent;
    }

    public abstract Function1 getReadable();

    public abstract boolean isReadOnly();

    public int getWriteCount() {
        return 0;
    }

    public abstract Function1 getMutable();

    /**
     * The previous snapshot is returned so the caller can restore it with `recycle` when done.
     */
    public final Snapshot makeCurrent() {
        SnapshotThreadLocal threadSnapshot = SnapshotStore.threadSnapshot;
        Snapshot previous = (Snapshot) threadSnapshot.get();
        threadSnapshot.set(this);
        return previous;
    }

    public abstract void dispose();

    public abstract void discard();

    public abstract void onDetach();

    public abstract void mergeInto(StateObject stateObject);

    /**
     * Releasing twice has no effect, because the index is set to -1 after the first release.
     */
    public void releaseIndex() {
        int i = index;
        if (i >= 0) {
            SnapshotStore.releasePinning(i);
            index = -1;
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParent(SnapshotParent snapshotParent) {
        this.parent = snapshotParent;
    }

    /**
     * By default write counts are fixed at 0 and cannot be changed. Subclasses that track writes
     * must override both accessors.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNested(Function1 callback);
}
