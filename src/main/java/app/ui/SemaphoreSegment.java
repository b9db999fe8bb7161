package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

/**
 * A segment of the semaphore's waiter queue (kotlinx.coroutines.sync.SemaphoreSegment, which is
 * private to that package): SEGMENT_SIZE slots of waiting acquirers.
 */
public final class SemaphoreSegment extends ConcurrentSegment {
    /**
     * Slots start as null. A cleaned slot holds CANCELLED.
     */
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        // Must equal the length of acquirers, so that cleanSlot's index stays in range.
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final void cleanSlot(int index, CoroutineContext context) {
        // A cancelled acquirer leaves its slot marked, and the slot counts as cleaned.
        this.acquirers.set(index, SemaphoreConfig.CANCELLED);
        incrementPointers();
    }
}
