package app.ui;

import androidx.compose.runtime.SnapshotThreadLocal;
import androidx.compose.runtime.snapshots.SnapshotDoubleIndexHeap;

/**
 * Shared state of the snapshot copy (the Compose runtime's top-level snapshot state): the current
 * snapshot of each thread, the lock that guards the shared fields, the table of pinned ids (the
 * lowest id some open snapshot still reads) and the set of open snapshot ids.
 */
public final class SnapshotStore {
    public static final Object lock = new Object();
    public static final SnapshotThreadLocal threadSnapshot = new SnapshotThreadLocal();
    public static final SnapshotDoubleIndexHeap pinningTable = new SnapshotDoubleIndexHeap();
    /**
     * The set is immutable, so every change assigns a new SnapshotParent here.
     */
    public static SnapshotParent openSnapshots = SnapshotParent.EMPTY;

    private SnapshotStore() {
    }

    /** Releases the pin taken under handle; the caller holds lock. */
    public static void releasePinning(int handle) {
        // handle is the one returned when the pin was taken, not the snapshot id.
        pinningTable.remove(handle);
    }
}
