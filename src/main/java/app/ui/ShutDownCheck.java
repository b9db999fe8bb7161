/*
 * Coroutine predicate on Recomposer.State; a new instance is made per call, and the check
 * completes without suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;

/**
 * Suspend predicate that is true only when the given state is Recomposer.State.ShutDown.
 */
public final class ShutDownCheck extends LambdaBase implements Function2 {
    public ShutDownCheck(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    public Object state;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Enum identity comparison; a null state yields false rather than throwing.
        return (Recomposer.State) this.state == Recomposer.State.ShutDown;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ShutDownCheck u = new ShutDownCheck(2, $completion);
        u.state = value;
        return u;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns the Boolean from invokeSuspend directly, so callers get the answer
        // synchronously.
        return ((ShutDownCheck) create((Recomposer.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
