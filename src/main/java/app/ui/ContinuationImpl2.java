/*
 * A coroutine continuation that re-enters body. invokeSuspend stores the resume value in result,
 * sets the top bit of flags and runs body again with this object as its continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationImpl2 extends AbstractScope {
    public final SuspendBody body;

    public CoroutineScope scope;
    public Function0 session;
    public SuspendBody stage;
    public Object result;
    public float progress;
    public int flags;

    public ContinuationImpl2(SuspendBody body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the call as resumed before re-entering the body
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.body.run(null, null, this);
    }
}
