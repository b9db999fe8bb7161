/*
 * Continuation that stores the value it resumes with and re-enters ScrollAnimation.runSuspending,
 * passing itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResumableContinuation extends AbstractScope {

    public Ref.FloatRef state;
    public Object result;
    public int label;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Sets label's top bit, keeping the lower bits, before re-entering.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollAnimation.runSuspending(null, 0.0f, null, this);
    }
}
