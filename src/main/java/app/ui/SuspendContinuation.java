/*
 * Saved frame for a suspending call that keeps a Mutex, a LongHolder, a label and the latest
 * result. On resume it stores the result, sets the high label bit, and re-enters
 * SuspendHelper.step with this frame.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

// Suspend-function state machine frame.
public final class SuspendContinuation extends AbstractScope {
    public Mutex job;
    public LongHolder sink;
    public int labelBits;  // high bit set on resume by invokeSuspend
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before step is re-entered, so the call sees it.
        this.result = result;
        labelBits |= 0x80000000;
        return SuspendHelper.step(0L, this, null);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
