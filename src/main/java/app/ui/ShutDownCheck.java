package app.ui;

/**
 * Suspend predicate that is true only when the given state is LicenseState.ShutDown.
 */
public final class ShutDownCheck extends SuspendBlock implements Invokable2 {
    public ShutDownCheck(int arity, ContinuationHandle $completion) {
        super(arity, $completion);
    }

    public Object state;

    @Override
    public final Object invokeSuspend(Object $result) {
        CommonUtils.throwOnFailure($result);
        return (LicenseState) this.state == LicenseState.ShutDown;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle $completion) {
        ShutDownCheck u = new ShutDownCheck(2, $completion);
        u.state = value;
        return u;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs synchronously on a fresh instance, with Unit as the resume value.
        return ((ShutDownCheck) create((LicenseState) p1, (ContinuationHandle) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
