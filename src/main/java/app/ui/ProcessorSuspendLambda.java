package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that reads the five license keys from its ConfigReader receiver in a fixed
 * order, then returns Unit.
 */
public final class ProcessorSuspendLambda extends LambdaBase implements Function2 {
    public Object receiver;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance on every call so the receiver is never shared, then runs it
        // synchronously.
        ProcessorSuspendLambda u = (ProcessorSuspendLambda) create((ConfigReader) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        u.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ProcessorSuspendLambda u = new ProcessorSuspendLambda(2, $completion);
        u.receiver = value;
        return u;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result holds a failure.
        CommonUtils.throwOnFailure($result);
        ConfigReader reader = (ConfigReader) receiver;
        reader.read(LicenseManager.enabledKey);
        reader.read(LicenseManager.tokenKey);
        reader.read(LicenseManager.signatureKey);
        reader.read(LicenseManager.deviceKey);
        reader.read(LicenseManager.levelKey);
        return Unit.INSTANCE;
    }

    public ProcessorSuspendLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
