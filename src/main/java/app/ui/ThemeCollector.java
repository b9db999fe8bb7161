/*
 * Turns each emitted Preferences snapshot into a TimedValue made of a stored timestamp and a
 * boolean, and passes it downstream to delegate. The work is done while LicenseManager.mutex is
 * held. emit is a suspending state machine whose continuation label records where to resume: 1
 * after taking the lock, 2 after the legacy preferences are cleared, and 3 after the downstream
 * emit. Locals needed across a suspension are kept in the continuation's saved fields.
 */
package app.ui;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.sync.Mutex;

public final class ThemeCollector implements FlowCollector {
    public final FlowCollector delegate;
    public final Context context;
    public ThemeCollector(FlowCollector emitScope, Context context) {
        this.delegate = emitScope;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ThemeContinuation17 continuation17;
        if (continuation instanceof ThemeContinuation17) {
            continuation17 = (ThemeContinuation17) continuation;
            int i = continuation17.label;
            // A set sign bit marks a continuation that is re-entering this method; the bit is
            // cleared and the continuation reused. Otherwise a fresh continuation wraps the
            // caller's.
            if ((i & -2147483648) != 0) {
                continuation17.label = i - -2147483648;
            } else {
                continuation17 = new ThemeContinuation17(this, continuation);
            }
        } else {
            continuation17 = new ThemeContinuation17(this, continuation);
        }
        Object obj2 = continuation17.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        long j = 0L;
        int clear = 0;
        boolean afterClear = false;
        ThemeCollector collector = null;
        FlowCollector emitScope;
        Preferences configReader;
        Mutex mutex;
        switch (continuation17.label) {
            case 0:
                ResultKt.throwOnFailure(obj2);
                configReader = (Preferences) obj;
                mutex = LicenseManager.mutex;
                continuation17.saved1 = this;
                emitScope = this.delegate;
                continuation17.saved2 = emitScope;
                continuation17.saved3 = configReader;
                continuation17.saved4 = mutex;
                continuation17.label = 1;
                // If the lock is not free, emit suspends here and later resumes in case 1 with the
                // saved locals.
                if (mutex.lock(null, continuation17) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                collector = this;
                break;
            case 1:
                mutex = (Mutex) continuation17.saved4;
                configReader = (Preferences) continuation17.saved3;
                emitScope = (FlowCollector) continuation17.saved2;
                collector = (ThemeCollector) continuation17.saved1;
                ResultKt.throwOnFailure(obj2);
                break;
            case 2:
                // Resumed after the legacy preferences were cleared
                clear = continuation17.savedInt;
                mutex = (Mutex) continuation17.saved3;
                configReader = (Preferences) continuation17.saved2;
                emitScope = (FlowCollector) continuation17.saved1;
                // collector is not restored here because the afterClear path never reads it.
                afterClear = true;
                break;
            case 3:
                ResultKt.throwOnFailure(obj2);
                return Unit.INSTANCE;
            default:
                // Any other label is an illegal resume state.
                throw new IllegalStateException(StringDecoder.decode(-35182891022504L));
        }
        // The stored state is read while the shared lock is held
        TimedValue timedValue = null;
        try {
            if (afterClear) {
                // The failure check for the clear call is made inside the try, so a failed clear
                // still releases the mutex.
                ResultKt.throwOnFailure(obj2);
            } else {
                Context context = collector.context;
                if (LicenseStore.isLicensed(context)) {
                    // Licensed path: clear is 1 only off an emulator with an active trial, and in
                    // that case the legacy preferences are cleared before the value is built.
                    clear = !DeviceUtils.isEmulator(context) && LicenseStore.isTrialActive(context) ? 1 : 0;
                    if (clear != 0) {
                        continuation17.saved1 = emitScope;
                        continuation17.saved2 = configReader;
                        continuation17.saved3 = mutex;
                        continuation17.saved4 = null;
                        continuation17.savedInt = clear;
                        continuation17.label = 2;
                        if (LicenseManager.INSTANCE.clearLegacyPrefs(context, continuation17) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } else {
                    // Unlicensed path: the parsed state is saved only when it is valid, and the
                    // boolean is true if the state is valid or a trial is active. Example: no
                    // stored timestamp, an invalid state and no trial give TimedValue(0, false).
                    LicenseState licenseState = LicenseManager.parseState(context, configReader);
                    Long l = (Long) configReader.get(LicenseManager.timestampKey);
                    if (l != null) {
                        j = l;
                    }
                    boolean valid = licenseState.valid;
                    if (valid) {
                        LicenseManager.saveStateIfChanged(context, licenseState, j);
                    }
                    timedValue = new TimedValue(j, valid || LicenseStore.isTrialActive(context));
                }
            }
            // Reached only on the licensed path. The timestamp comes from the preferences,
            // defaulting to 0, and the boolean is the clear flag, so a cleared store yields true.
            if (timedValue == null) {
                Long l2 = (Long) configReader.get(LicenseManager.timestampKey);
                timedValue = new TimedValue(l2 != null ? l2.longValue() : j, clear != 0);
            }
        } catch (Throwable th) {
            // The mutex is released before any error propagates, and the error is rethrown without
            // wrapping.
            mutex.unlock(null);
            throw ThemeCollector.<RuntimeException>rethrow(th);
        }
        mutex.unlock(null);
        // Saved references are dropped before the downstream emit so the continuation does not
        // hold them while it is suspended there.
        continuation17.saved1 = null;
        continuation17.saved2 = null;
        continuation17.saved3 = null;
        continuation17.saved4 = null;
        continuation17.label = 3;
        if (emitScope.emit(timedValue, continuation17) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable, checked or not, exactly as it is; the cast to T is unchecked, so no
     * wrapper exception is created.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
