package app.ui;

/**
 * State holder for a suspended call into owner; the fields keep locals across suspension.
 */
public final class SuspendingContinuation extends AbstractScope {

    public FlowState flowState;
    public final FlowOwner owner;
    public FlowSink firstCollector;
    public FlowSink secondCollector;
    public Object result;
    public int labelBits;

    public SuspendingContinuation(FlowOwner owner, ParentContinuation continuation) {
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
