package app.ui;

import app.ui.CY;
import app.ui.Jo;
import app.ui.Ve;
import app.ui.ye;

/**
 * Coroutine that marks the flow holder for reset and wakes its channel.
 */
public final class ResetFlowCoroutine extends LambdaBase implements Jo {

    public final FlowHolder flowHolder;

    public ResetFlowCoroutine(FlowHolder flowHolder, ye continuation) {
        super(2, continuation);
        this.flowHolder = flowHolder;
    }

    @Override
    public final Object j(Object object, Object object2) {
        ResetFlowCoroutine resetFlowCoroutine = (ResetFlowCoroutine) this.create((Ve) object, (ye) object2);
        CY unit = CY.a;
        resetFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ye create(Object object, ye continuation) {
        return new ResetFlowCoroutine(this.flowHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ErrorReporter.throwOnFailure(object);
        FlowHolder flowHolder = this.flowHolder;
        // The flag is set before sending so the receiver sees it. trySend does not suspend, and a
        // failed send is ignored.
        flowHolder.resetRequested = true;
        flowHolder.channel.trySend(null);
        return CY.a;
    }
}
