package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the suspend-function frames and suspend lambdas that the Java code declares: Kotlin's
 * ContinuationImpl (which resumes them, intercepts them on their dispatcher and hands each result
 * to the completion), with the completion kept in a field as the frames read it.
 */
public abstract class AbstractScope extends ContinuationImpl {
    public final Continuation completion;

    public AbstractScope(Continuation completion) {
        super(completion);
        // The same continuation goes to super and to this field, so subclasses can read it
        // directly.
        this.completion = completion;
    }

    /**
     * Each subclass runs its own step here when ContinuationImpl resumes it.
     */
    @Override
    public abstract Object invokeSuspend(Object result);
}
