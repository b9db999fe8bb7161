/*
 * Serves as the continuation frame for OffsetCallOwner.callAt, with fields for that call's saved
 * locals and state; p stores the resumed result, then calls callAt again with offset 0 and this
 * frame.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ResumingFrame
{
    public OffsetCallOwner scope;
    public Object input;
    public long offset;
    public int state;
    public final OffsetCallOwner owner;

    public ResumableCall(OffsetCallOwner caller, Continuation continuation)
    {
        super(continuation);
        owner = caller;
    }

    public final Object p(Object obj)
    {
        input = obj;
        // flag the continuation as resumed before re-entering the suspending call
        state |= 0x80000000;
        return owner.callAt(0L, this);
    }
}
