/*
 * Continuation for a suspending call into FlowOwner.resume. It keeps the owner, a StateFlow, two
 * flow collectors and the last resumed value. On resumption it stores that value and re-enters
 * resume, passing itself back.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SuspendingContinuation extends AbstractScope {

    public StateFlow flowState;
    public final FlowOwner owner;
    public FlowCollector firstCollector;
    public FlowCollector secondCollector;
    public Object result;
    public int labelBits;

    public SuspendingContinuation(FlowOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call before re-entering the owner
        labelBits |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
