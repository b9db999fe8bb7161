package app.ui;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

/**
 * Snapshot ids that SwitchedLambdaFunction1 hands out (id 7) and the set of ids still open
 * (id 9). Both change only while LOCK, the runtime's snapshot lock, is held.
 */
public final class Ids {
    public static final Object LOCK = SnapshotKt.getLock();
    /**
     * Starts at 1, and the set starts empty. Read or change either only while holding LOCK.
     */
    public static int nextId = 1;
    public static SnapshotIdSet cache = SnapshotIdSet.Companion.getEMPTY();

    private Ids() {
    }
}
