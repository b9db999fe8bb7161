/*
 * Holds the resume state of SuspendTask.execute: on resume it stores the result, sets the sign bit
 * of label and calls execute again with 0L and this frame.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends AbstractScope {
    public Object result;
    public int label;
    public final SuspendTask this$0;

    public FlowContinuation(SuspendTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets execute tell that it is resuming with this existing frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(0L, this);
    }
}
