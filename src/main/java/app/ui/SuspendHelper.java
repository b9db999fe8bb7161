package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A step value shared between coroutines: step stores a new value while holding the lock, so a
 * step waits for the one before it.
 */
public final class SuspendHelper {
    public static final Mutex lock = MutexKt.Mutex(false);
    /**
     * latest is volatile so readers outside the lock see the last stored value.
     */
    public static volatile long latest;

    private SuspendHelper() {
    }

    /**
     * suspend fun step(value: Long, owner: Any?): takes the lock as owner, stores value as latest
     * and releases the lock. The frame (SuspendContinuation) keeps the lock and the value while it
     * waits for the lock (label 1).
     */
    public static Object step(long value, Continuation continuation, Object owner) {
        SuspendContinuation frame;
        // A frame with the top bit set is being resumed, so it is reused and the bit cleared. Any
        // other continuation belongs to the caller and gets wrapped in a new frame.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex held;
        LongHolder sink;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                sink = new LongHolder();
                sink.value = value;
                held = lock;
                frame.job = held;
                frame.sink = sink;
                // The label is set before lock, so a resume lands in case 1 with the lock and sink
                // already saved in the frame.
                frame.labelBits = 1;
                // When lock returns at once, execution goes straight on to the store without
                // suspending.
                if (held.lock(owner, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                held = frame.job;
                sink = frame.sink;
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // unlock runs in finally, so the lock is released even if the store throws. It must get
        // the same owner that was passed to lock.
        try {
            latest = sink.value;
        } finally {
            held.unlock(owner);
        }
        return Unit.INSTANCE;
    }
}
