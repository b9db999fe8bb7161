/*
 * Holds the resumable state for a suspended function body. When resumed, it records the incoming
 * value in pendingResult, sets the top bit of labelBits, and re-enters body with null and itself
 * as the continuation, so body can read that state.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ContinuationState extends AbstractScope
{

    public final Function2 body;
    public int labelBits;
    public Object pendingResult;
    public Object result;
    public FsPath stateHolder;
    public Object delegate;
    public Function2 spilledBody;

    public ContinuationState(Function2 continuationbody, Continuation continuation)
    {
        super(continuation);
        body = continuationbody;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        pendingResult = obj;
        int i = labelBits;
        labelBits = 0x80000000 | i;
        return body.invoke(null, this);
    }
}
