package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * The licence gate of the radio. A licence counts when the stored licence record says licensed
 * (LicenseStore.isLicensed) or when the licence of the older versions, kept in the settings
 * DataStore under the legacy keys below, verifies for this installation. A legacy licence is a
 * token, a signature over it, the device key it was issued for and a level (the number of
 * licensed devices); its signature is a KeyVerifier token made with this installation's keystore
 * key over the token and level, so it verifies only where it was written. Because the radio needs
 * the answer synchronously, a verified legacy licence is also kept in the "licence_state"
 * preferences (saveStateIfChanged) and checked again on every read. All licence work that reads
 * the settings runs under mutex.
 */
public final class LicenseManager {
    public static final LicenseManager INSTANCE = new LicenseManager();
    /**
     * One lock for all licence work on the settings, so reads and writes do not interleave.
     */
    public static final Mutex mutex = StringDecoder.newLock();

    /**
     * These key names are what older versions wrote; renaming them loses existing licences.
     */
    public static final Preferences.Key<Boolean> enabledKey = PreferencesKeys.booleanKey("licence_enabled");
    public static final Preferences.Key<String> tokenKey = PreferencesKeys.stringKey("licence_token");
    public static final Preferences.Key<String> signatureKey = PreferencesKeys.stringKey("licence_signature");
    public static final Preferences.Key<String> deviceKey = PreferencesKeys.stringKey("licence_device");
    public static final Preferences.Key<Integer> levelKey = PreferencesKeys.intKey("licence_level");
    /** When the legacy licence was last checked; clearLegacyPrefs keeps it. */
    public static final Preferences.Key<Long> timestampKey = PreferencesKeys.longKey("licence_checked_at");

    /**
     * Kept apart from the DataStore so isAllowed can read it without suspending.
     */
    private static final String STATE_PREFS = "licence_state";

    private LicenseManager() {
    }

    /**
     * Whether a licence lets the radio play (the trial is not a licence: callers consult
     * SignedTimeState when this is false). Any failure counts as not allowed.
     */
    public static boolean isAllowed(Context context) {
        try {
            // The stored record decides first; the kept legacy copy is verified again on each
            // call.
            return LicenseStore.isLicensed(context) || readState(context).valid;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * On a dongle attach with a valid id: looks the attached dongle's legacy licence up again
     * (resolveDevice, under the mutex) and keeps it for the synchronous checks. True when that
     * dongle has a licence that verifies; any failure (no device id, no settings) gives false.
     */
    public static boolean isUsbAttached(Context context) {
        // The application context, so the blocking lookup holds no reference to the caller's
        // context.
        Context appContext = context.getApplicationContext();
        Object found;
        try {
            String device = UsbDeviceIds.getDeviceId(appContext);
            // Blocks the calling thread until the lock is taken and the settings are read.
            found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, continuation) ->
                            INSTANCE.resolveDevice(appContext, device, continuation));
        } catch (Throwable e) {
            return false;
        }
        // No verified licence for this dongle leaves the kept copy as it was.
        if (!(found instanceof LicenseState)) {
            return false;
        }
        // The current time always differs from the kept one, so every successful attach writes
        // again.
        saveStateIfChanged(appContext, (LicenseState) found, System.currentTimeMillis());
        return true;
    }

    /** The legacy licence in prefs if it verifies and was issued for deviceKey, else null. */
    public static Object getDeviceLicense(Context context, String deviceKey, Preferences prefs) {
        LicenseState state = parseState(context, prefs);
        // A licence verified for another dongle does not count for this one.
        if (!state.valid || !sameDevice(state.device, deviceKey)) {
            return null;
        }
        return state;
    }

    /** The kept copy of the last verified legacy licence, verified again. */
    public static LicenseState readState(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE);
        // Missing entries read as empty strings and 0, which never verify.
        String token = prefs.getString("token", "");
        String signature = prefs.getString("signature", "");
        String device = prefs.getString("device", "");
        int count = prefs.getInt("count", 0);
        // count is checked first, so an empty copy skips the keystore work.
        boolean valid = count > 0 && signatureMatches(context, token, signature, device, count);
        return new LicenseState(valid, token, signature, device, count);
    }

    /** The legacy licence the settings hold: valid only when enabled, with a level, and verified. */
    public static LicenseState parseState(Context context, Preferences prefs) {
        Boolean enabled = prefs.get(enabledKey);
        String token = orEmpty(prefs.get(tokenKey));
        String signature = orEmpty(prefs.get(signatureKey));
        String device = orEmpty(prefs.get(deviceKey));
        Integer level = prefs.get(levelKey);
        // A missing level reads as 0 and makes the licence invalid.
        int count = level == null ? 0 : level;
        // Boolean.TRUE.equals treats a missing enabled flag as false.
        boolean valid = Boolean.TRUE.equals(enabled) && count > 0
                && signatureMatches(context, token, signature, device, count);
        return new LicenseState(valid, token, signature, device, count);
    }

    /**
     * Keeps a verified legacy licence, checked at timestamp, for readState; nothing is written
     * when it is not valid or the same licence and time are kept already.
     */
    public static void saveStateIfChanged(Context context, LicenseState state, long timestamp) {
        // An invalid state never overwrites a kept valid one.
        if (!state.valid) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE);
        // Built only to compare with state; its valid flag plays no part.
        LicenseState kept = new LicenseState(false, prefs.getString("token", ""), prefs.getString("signature", ""),
                prefs.getString("device", ""), prefs.getInt("count", 0));
        // Skipped only when both the licence and its check time are unchanged.
        if (state.sameLicence(kept) && prefs.getLong("checked_at", 0L) == timestamp) {
            return;
        }
        // apply writes in the background, but reads right after already see the new values in
        // memory.
        prefs.edit().putString("token", state.token).putString("signature", state.signature)
                .putString("device", state.device).putInt("count", state.count)
                .putLong("checked_at", timestamp).apply();
    }

    /**
     * Drops the legacy licence (once the stored licence record took over): its kept copy at once,
     * and the five legacy keys in the settings (ProcessorSuspendLambda), suspending until written.
     */
    public final Object clearLegacyPrefs(Context context, Continuation continuation) {
        Context appContext = context.getApplicationContext();
        // The kept copy goes first, so synchronous checks stop passing before the settings edit
        // finishes.
        appContext.getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        return PreferencesKt.edit(AppSettings.dataStore(appContext), new ProcessorSuspendLambda(2, null), continuation);
    }

    /**
     * Under the mutex, reads the settings and answers getDeviceLicense for deviceKey. Its frame is
     * ResumeState: label 1 after the lock is taken, label 2 after the settings are read; the lock
     * is released once on every way out.
     */
    public final Object resolveDevice(Context context, String deviceKey, Continuation continuation) {
        ResumeState frame;
        // A sign bit in label marks this call's own resumption: the bit is cleared and execution
        // continues at the saved label.
        if (continuation instanceof ResumeState && (((ResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // First entry: a new frame wraps the caller's continuation.
            frame = new ResumeState(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        Mutex lock;
        // Arguments go into the frame before locking, because locals do not survive a suspension.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            lock = mutex;
            frame.key = context.getApplicationContext();
            frame.value = deviceKey;
            frame.lock = lock;
            frame.label = 1;
            // If locking suspends, the call resumes at label 1 with the lock held.
            if (lock.lock(null, frame) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
            lock = frame.lock;
        } else if (label == 2) {
            lock = frame.lock;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object found;
        try {
            Object prefs;
            if (label == 2) {
                ResultKt.throwOnFailure(result);
                prefs = result;
            } else {
                // The label is set before the read, so a suspended read resumes at label 2 with
                // the settings as its result.
                frame.label = 2;
                prefs = FlowKt.first(AppSettings.dataStore((Context) frame.key).getData(), frame);
                if (prefs == suspended) {
                    // The lock stays held until the resume at label 2.
                    return suspended;
                }
            }
            // Arguments come from the frame; on resumption the parameters do not carry them.
            found = getDeviceLicense((Context) frame.key, (String) frame.value, (Preferences) prefs);
        } catch (Throwable e) {
            // Released before rethrowing, so a failed read does not block later licence work.
            lock.unlock(null);
            throw LicenseManager.<RuntimeException>rethrow(e);
        }
        lock.unlock(null);
        // Cleared so the finished frame keeps no context or key alive.
        frame.key = null;
        frame.value = null;
        frame.lock = null;
        return found;
    }

    /**
     * Whether signature is this installation's KeyVerifier token for device over the token and
     * level (hashed with KeyVerifier.pepperedDigest). Blank parts, a missing keystore key or
     * secret, and any failure give false.
     */
    public static boolean signatureMatches(Context context, String token, String signature, String device, int count) {
        // Null or blank parts fail before any keystore access.
        if (token == null || signature == null || device == null || StringUtils2.isBlank(token)
                || StringUtils2.isBlank(signature) || StringUtils2.isBlank(device)) {
            return false;
        }
        try {
            byte[] hash = KeyVerifier.pepperedDigest((token + '\u001f' + count).getBytes(Charsets.UTF_8));
            return KeyVerifier.verify(context, signature, device, hash);
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean sameDevice(String first, String second) {
        try {
            // Both sides go through normalizeKey before comparison; a failure there means no
            // match.
            return Intrinsics.areEqual(UsbDeviceIds.normalizeKey(first), UsbDeviceIds.normalizeKey(second));
        } catch (Throwable e) {
            return false;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
