package app.ui;

public final class ResetFlagLambda extends uU implements Jo
{
    public final hB state;


    public ResetFlagLambda(hB flag, ye continuation)
    {
        super(2, continuation);
        state = flag;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs it at once, so every
     * invocation starts from clean state.
     */
    public final Object j(Object obj, Object obj1)
    {
        ResetFlagLambda lambda = (ResetFlagLambda)m((Ve)obj, (ye)obj1);
        CY unit = CY.a;
        lambda.p(unit);
        return unit;
    }

    public final ye m(Object obj, ye continuation)
    {
        return new ResetFlagLambda(state, continuation);
    }

    /**
     * Each run of this coroutine body clears the shared flag by setting it to FALSE and returns
     * the unit value.
     */
    public final Object p(Object obj)
    {
        Jm.a0(obj);
        Boolean value = Boolean.FALSE;
        state.setValue(value);
        return CY.a;
    }
}
