package app.ui;

public final class ContinuationState extends AbstractScope
{

    public final ContinuationBody body;
    public int labelBits;
    public Object pendingResult;
    public Object result;
    public FsPath stateHolder;
    public Object delegate;
    public ContinuationBody spilledBody;

    public ContinuationState(ContinuationBody continuationbody, ye continuation)
    {
        super(continuation);
        body = continuationbody;
    }

    /**
     * Resume entry: stores the result and sets the top bit of labelBits before re-entering body
     * with this same state object.
     */
    @Override
    public final Object p(Object obj)
    {
        pendingResult = obj;
        int i = labelBits;
        labelBits = 0x80000000 | i;
        return body.invoke(null, this);
    }
}
