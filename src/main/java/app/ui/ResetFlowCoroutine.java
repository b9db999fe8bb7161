/*
 * A suspend block that marks the flow holder for reset and wakes its channel. invoke calls create
 * with the given continuation to get a new instance, then runs that instance's body at once with
 * Unit. invokeSuspend first checks the incoming result for failure, then sets resetRequested, then
 * offers null to the channel through trySend, which does not suspend.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlowCoroutine extends LambdaBase implements Function2 {

    public final FlowHolder flowHolder;

    public ResetFlowCoroutine(FlowHolder flowHolder, Continuation continuation) {
        super(2, continuation);
        this.flowHolder = flowHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ResetFlowCoroutine resetFlowCoroutine = (ResetFlowCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        kotlin.Unit unit = Unit.INSTANCE;
        resetFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ResetFlowCoroutine(this.flowHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ErrorReporter.throwOnFailure(object);
        FlowHolder flowHolder = this.flowHolder;
        // The flag is set before the send, so it is already true when the null element is offered.
        flowHolder.resetRequested = true;
        flowHolder.channel.trySend(null);
        return Unit.INSTANCE;
    }
}
