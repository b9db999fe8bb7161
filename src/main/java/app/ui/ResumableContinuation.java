package app.ui;

public final class ResumableContinuation extends AbstractScope {

    public PendingState state;
    public Object result;
    public int label;

    public ResumableContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on resume, then re-enters runSuspending with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ErrorReporter.runSuspending(null, 0.0f, null, this);
    }
}
