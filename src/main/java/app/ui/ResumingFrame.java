package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Frame base for frames that name their resume step p: invokeSuspend hands the result to p.
 */
public abstract class ResumingFrame extends AbstractScope {
    public ResumingFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    /**
     * Final, so every resumed result goes through p and no subclass can bypass it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        return p(result);
    }
}
