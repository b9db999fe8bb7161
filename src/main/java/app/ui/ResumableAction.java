package app.ui;

import kotlin.coroutines.Continuation;

public final class ResumableAction extends ze
{
    public HC dispatcher;
    public CC frame;
    public boolean flag;
    public Object value;
    public int label;
    public final HC owner;

    public ResumableAction(HC hc, Continuation continuation)
    {
        super(continuation);
        owner = hc;
    }

    /**
     * Same resume pattern: keep the value, set the high bit of label, and re-enter a with this
     * continuation.
     */
    public final Object p(Object obj)
    {
        value = obj;
        label |= 0x80000000;
        return owner.a(null, this);
    }
}
