/*
 * Serves as the continuation frame for ActionOwner.resumeAction, keeping that call's saved locals
 * and label; p re-enters the call with the resumed value.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ResumableAction extends ResumingFrame
{
    public ActionOwner dispatcher;
    public Continuation frame;
    public boolean flag;
    public Object value;
    public int label;
    public final ActionOwner owner;

    public ResumableAction(ActionOwner hc, Continuation continuation)
    {
        super(continuation);
        owner = hc;
    }

    public final Object p(Object obj)
    {
        value = obj;
        // Sets the top label bit before calling back in.
        label |= 0x80000000;
        return owner.resumeAction(null, this);
    }
}
