package app.ui;

/**
 * Plain holder pairing a callback with a continuation.
 */
public final class ResultPair {
    public final ValueCallback first;
    public final Continuation second;

    public ResultPair(ValueCallback valueCallback, ContinuationImpl continuation) {
        this.first = valueCallback;
        this.second = continuation;
    }
}
