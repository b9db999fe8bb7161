/*
 * Runs a coroutine body that sets a captured MutableState to false once and then finishes.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ResetFlagLambda extends LambdaBase implements Function2
{
    public final MutableState state;


    public ResetFlagLambda(MutableState flag, Continuation continuation)
    {
        super(2, continuation);
        state = flag;
    }

    public final Object invoke(Object obj, Object obj1)
    {
        // Each invoke builds a fresh copy through create and runs its body at once; the body never
        // suspends, so Unit is returned directly.
        ResetFlagLambda lambda = (ResetFlagLambda)create((CoroutineScope)obj, (Continuation)obj1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation continuation)
    {
        return new ResetFlagLambda(state, continuation);
    }

    public final Object invokeSuspend(Object obj)
    {
        // Rethrows if the value passed in is a failure result, before touching the state.
        ResultKt.throwOnFailure(obj);
        Boolean value = Boolean.FALSE;
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
