/*
 * Coroutine lambda that writes a captured long into a MutableLongState. invoke builds a fresh copy
 * bound to the given continuation and runs its invokeSuspend once, which checks the incoming
 * result with ErrorReporter.throwOnFailure and then sets the state without suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;

/**
 * A coroutine body that pushes one stored long into a MutableLongState.
 */
public final class TimedCommitJob extends LambdaBase implements Function2 {
    public final long value;
    public final MutableLongState target;

    public TimedCommitJob(long value, MutableLongState colorScheme, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.target = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new instance, not this one, does the work, so the shared lambda is never tied to a
        // single continuation.
        TimedCommitJob q = (TimedCommitJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        q.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies value and target unchanged, so every run writes the same long into the same
        // state.
        return new TimedCommitJob(this.value, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        this.target.setLongValue(this.value);
        return Unit.INSTANCE;
    }
}
