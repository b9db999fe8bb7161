/*
 * Pairs a one-argument callback with a continuation. The constructor accepts an AbstractScope and
 * stores it as a Continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultPair {
    public final Function1 first;
    public final Continuation second;

    public ResultPair(Function1 valueCallback, AbstractScope continuation) {
        this.first = valueCallback;
        this.second = continuation;
    }
}
