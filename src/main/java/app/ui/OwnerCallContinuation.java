/*
 * Holds the suspended state of owner.call. On resumption invokeSuspend stores the result, sets the
 * sign bit of label so call can tell this is a resumed continuation, and re-enters call with
 * itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class OwnerCallContinuation extends AbstractScope {

    public final SuspendTarget owner;
    public SuspendTarget state;
    public Object result;
    public int label;
    public CoroutineContext context;
    public Function2 job;

    public OwnerCallContinuation(SuspendTarget target, Continuation continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.call(null, null, this);
    }
}
