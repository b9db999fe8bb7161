/*
 * Coroutine lambda used as a preferences edit block; each call gets a fresh instance with its own
 * receiver, and the body runs to completion without suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

/**
 * The DataStore edit block of LicenseManager.clearLegacyPrefs: removes the five legacy license
 * keys from its MutablePreferences receiver in a fixed order (the timestamp stays), then returns
 * Unit.
 */
public final class ProcessorSuspendLambda extends LambdaBase implements Function2 {
    public Object receiver;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a new instance through create, runs invokeSuspend directly with Unit and
        // ignores its return, so the caller always gets Unit back synchronously.
        ProcessorSuspendLambda u = (ProcessorSuspendLambda) create((MutablePreferences) p1, (Continuation) p2);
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
        // Rethrows if the value it is resumed with holds a failure; the Unit passed by invoke is
        // never one.
        ResultKt.throwOnFailure($result);
        MutablePreferences reader = (MutablePreferences) receiver;
        reader.remove(LicenseManager.enabledKey);
        reader.remove(LicenseManager.tokenKey);
        reader.remove(LicenseManager.signatureKey);
        reader.remove(LicenseManager.deviceKey);
        reader.remove(LicenseManager.levelKey);
        return Unit.INSTANCE;
    }

    public ProcessorSuspendLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }
}
