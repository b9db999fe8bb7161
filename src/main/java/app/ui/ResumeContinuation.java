/*
 * The continuation for a suspending call of CoroutineScope2.resume. Its state fields keep values
 * across suspension points.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeContinuation extends AbstractScope {
    public CoroutineScope2 stateA;
    public CoroutineScope stateB;
    public Object stateC;
    public Object stateD;
    public Object result;
    public int resumeFlags;
    public final CoroutineScope2 owner;

    public ResumeContinuation(CoroutineScope2 coroutineScope2, Continuation continuation) {
        super(continuation);
        this.owner = coroutineScope2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeFlags before re-entering resume marks this continuation as
        // a resumed one.
        this.resumeFlags |= -2147483648;
        return CoroutineScope2.resume(this.owner, null, null, this);
    }
}
