/*
 * Base for nodes of a concurrent linked list whose removal state lives in one packed int,
 * cleanedAndPointers. tryIncrementPointers and decrementPointers change it in steps of 65536, the
 * pointer count in the high part, and incrementPointers changes it in steps of 1, the low count.
 * Subclasses supply the slot count and cleanSlot. A segment counts as removed only when the value
 * equals getNumberOfSlots, meaning no pointers and a full low count, and a next node exists.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class ConcurrentSegment extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers");
    private volatile int cleanedAndPointers;
    public final long segmentId;

    public ConcurrentSegment(long segmentId, ConcurrentSegment concurrentSegment, int i) {
        super(concurrentSegment);
        this.segmentId = segmentId;
        // Starts with i pointers and a low count of zero; for example, i = 1 gives 65536.
        this.cleanedAndPointers = i << 16;
    }

    public abstract void cleanSlot(int i, CoroutineContext cleaner);

    public final boolean decrementPointers() {
        // Drops one pointer and returns true when the segment becomes removable at that moment.
        // For example, with 32 slots, 65536 + 32 minus 65536 gives 32, and the result is true if a
        // next node exists.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getNumberOfSlots() && getNext() != null;
    }

    public abstract int getNumberOfSlots();

    public final void incrementPointers() {
        // Adds one to the low count and unlinks the segment once the whole value reaches the slot
        // count, which requires no pointers left.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getNumberOfSlots()) {
            remove();
        }
    }

    @Override
    public final boolean isRemoved() {
        // A next node is required, so the last segment of the list never reports itself removed.
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getNumberOfSlots() && getNext() != null;
    }

    public final boolean tryIncrementPointers() {
        int current;
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CLEANED_AND_POINTERS_UPDATER;
            current = atomicIntegerFieldUpdater.get(this);
            // Refuses to add a pointer to a segment that already counts as removed; otherwise the
            // compare-and-set is retried until the increment lands.
            if (current == getNumberOfSlots() && getNext() != null) {
                break;
            }
            if (atomicIntegerFieldUpdater.compareAndSet(this, current, current + 65536)) {
                return true;
            }
        }
        return false;
    }
}
