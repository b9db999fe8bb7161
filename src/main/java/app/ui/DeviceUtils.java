/*
 * Keeps a licence record in private SharedPreferences, checks it against a keystore alias and a
 * stored digest, and answers status and detail queries from it. Each query rereads the record
 * through readLicenseState, which can create, migrate or invalidate it under PrefsKeyStore.LOCK.
 * The coroutine entry syncLicense holds a shared Mutex while validateLicense runs. validateLicense
 * verifies credentials through CredentialStore, writes a new STORED record under the same lock
 * and, for most statuses, updates the trial schedule and legacy prefs. Key names and status texts
 * all come from StringDecoder.decode.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyStore;
import java.security.MessageDigest;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import android.os.Build;
import android.text.TextUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeviceUtils {

    /**
     * Singleton that syncLicense uses to reach validateLicense.
     */
    public static final DeviceUtils INSTANCE;
    /**
     * Shared Mutex from StringDecoder.newLock. syncLicense holds it for a whole validateLicense
     * run, so those runs never overlap.
     */
    public static final Mutex mutex;

    static {
        StringDecoder.decode(-11092419459240L);
        StringDecoder.decode(-11079534557352L);
        StringDecoder.decode(-11113894295720L);
        StringDecoder.decode(-11036584884392L);
        StringDecoder.decode(-11212678543528L);
        StringDecoder.decode(-11199793641640L);
        StringDecoder.decode(-11174023837864L);
        StringDecoder.decode(-11182613772456L);
        StringDecoder.decode(-11912758212776L);
        StringDecoder.decode(-11921348147368L);
        StringDecoder.decode(-11895578343592L);
        INSTANCE = new DeviceUtils();
        mutex = StringDecoder.newLock();
    }

    /**
     * The record is reread on every call. The result is true only for a valid record whose status
     * equals one of two decoded values.
     */
    public static boolean isLicensed(Context context) {
        StringDecoder.decode(-13497601145000L);
        LicenseRecord record = readLicenseState(context);
        if (!record.isValid()) {
            return false;
        }
        String primaryStatus = StringDecoder.decode(-13531960883368L);
        return Checks.areEqual(record.status, primaryStatus)
                || Checks.areEqual(record.status, StringDecoder.decode(-13703759575208L));
    }

    /**
     * Goes through getLicenseStatus, so it compares the mapped status label, not the raw stored
     * status, against one decoded value.
     */
    public static boolean isNotInState(Context context) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-13596385392808L));
        String stateVal = getLicenseStatus(context);
        String referenceStatus = StringDecoder.decode(-13493306177704L);
        return !Checks.areEqual(stateVal, referenceStatus);
    }

    /**
     * Picks one of five outcomes. With no prefs data and no key alias, it writes a fresh CREATED
     * record. With a key but no data, the record is invalid. With no key, an empty digest and
     * version 0, it migrates the legacy fields into a rewritten MIGRATED record. With a key,
     * version 1 and a digest, the digest is checked. Every other combination is invalid.
     */
    public static LicenseRecord readLicenseState(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(StringDecoder.decode(-17440381122728L), Context.MODE_PRIVATE);
        Checks.checkNotNullExpressionValue(context.getApplicationContext(), StringDecoder.decode(-17358776744104L));
        Checks.checkNotNull(sp);
        String statusKey = StringDecoder.decode(-17466150926504L);
        String detailKey = StringDecoder.decode(-17509100599464L);
        String issuedAtKey = StringDecoder.decode(-17517690534056L);
        String updatedAtKey = StringDecoder.decode(-17491920730280L);
        String versionKey = StringDecoder.decode(-17500510664872L);
        String digestKey = StringDecoder.decode(-17131143477416L);
        String defaultStatus = StringDecoder.decode(-17139733412008L);
        StringDecoder.decode(-65556899739816L);
        StringDecoder.decode(-65453820524712L);
        StringDecoder.decode(-65479590328488L);
        StringDecoder.decode(-65659978954920L);
        StringDecoder.decode(-65668568889512L);
        StringDecoder.decode(-65617029281960L);
        StringDecoder.decode(-61919062440104L);
        StringDecoder.decode(-61962012113064L);
        StringDecoder.decode(-61863227865256L);
        LicenseRecord record;
        // validateLicense takes the same lock around its write, so in this process a read or
        // migration never interleaves with a write.
        synchronized (PrefsKeyStore.LOCK) {
            try {
                // True as soon as any one of the six record keys exists.
                boolean hasStoredData = sp.contains(statusKey) || sp.contains(detailKey) || sp.contains(issuedAtKey)
                        || sp.contains(updatedAtKey) || sp.contains(versionKey) || sp.contains(digestKey);
                KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(-62348559169704L));
                // A KeyStore must be loaded before containsAlias can be called; null loads it with
                // no input stream.
                keyStore.load(null);
                boolean hasKey = keyStore.containsAlias(StringDecoder.decode(-62279839692968L));
                String storedDigest = sp.getString(digestKey, StringDecoder.decode(-62060796360872L));
                // Ensures TextUtils.isEmpty and Base64.decode never receive a null digest.
                String digest = storedDigest == null ? StringDecoder.decode(-62056501393576L) : storedDigest;
                int version = sp.getInt(versionKey, 0);
                // Which way the record is loaded depends on whether prefs data and the keystore alias exist
                if (!hasStoredData && !hasKey) {
                    // A first run stores the default status with issuedAt 0 and updatedAt set to
                    // now.
                    record = new LicenseRecord(defaultStatus, StringDecoder.decode(-62069386295464L), 0L,
                            System.currentTimeMillis(), LicenseMode.CREATED);
                    if (!PrefsKeyStore.writeRecord(sp, record, statusKey, detailKey, issuedAtKey, updatedAtKey,
                            versionKey, digestKey)) {
                        // This throw is caught by the outer catch, so a failed first write yields
                        // an ERROR record instead of escaping.
                        throw new IllegalStateException(StringDecoder.decode(-62065091328168L));
                    }
                } else if (!hasStoredData && hasKey) {
                    record = PrefsKeyStore.invalidRecord(defaultStatus);
                } else if (!hasKey && TextUtils.isEmpty(digest) && version == 0) {
                    record = PrefsKeyStore.readRecord(sp, statusKey, detailKey, issuedAtKey, updatedAtKey,
                            defaultStatus, LicenseMode.MIGRATED);
                    if (!PrefsKeyStore.writeRecord(sp, record, statusKey, detailKey, issuedAtKey, updatedAtKey,
                            versionKey, digestKey)) {
                        throw new IllegalStateException(StringDecoder.decode(-61987781916840L));
                    }
                } else if (hasKey && version == 1 && !TextUtils.isEmpty(digest)) {
                    record = PrefsKeyStore.readRecord(sp, statusKey, detailKey, issuedAtKey, updatedAtKey,
                            defaultStatus, LicenseMode.STORED);
                    // signRecord computes the expected signature from the record just read; the
                    // stored digest must match it byte for byte.
                    byte[] expected = PrefsKeyStore.signRecord(record);
                    Object decoded;
                    try {
                        decoded = Base64.decode(digest, Base64.NO_WRAP);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    // Base64.decode throws on malformed input; the failure is mapped to null here,
                    // and that leads to an invalid record.
                    byte[] actual = (byte[]) (decoded instanceof Result.Failure ? null : decoded);
                    if (actual == null) {
                        record = PrefsKeyStore.invalidRecord(defaultStatus);
                    } else if (!MessageDigest.isEqual(expected, actual)) {
                        record = PrefsKeyStore.invalidRecord(defaultStatus);
                    }
                } else {
                    record = PrefsKeyStore.invalidRecord(defaultStatus);
                }
            } catch (Throwable t) {
                // Any throwable inside, including keystore errors and the write failures above,
                // yields an ERROR record with both times set to 0.
                record = new LicenseRecord(defaultStatus, StringDecoder.decode(-61669954336936L), 0L, 0L,
                        LicenseMode.ERROR);
            }
        }
        return record;
    }

    /**
     * An invalid record maps to its own text. A valid one maps to one of two texts for the two
     * known statuses, or to a third text for any other status.
     */
    public static String getLicenseStatus(Context context) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-17126848510120L));
        LicenseRecord record = readLicenseState(context);
        if (!record.isValid()) {
            return StringDecoder.decode(-17161208248488L);
        }
        String primaryStatus = StringDecoder.decode(-17096783739048L);
        String str = record.status;
        if (Checks.areEqual(str, primaryStatus)) {
            return StringDecoder.decode(-17268582430888L);
        } else if (Checks.areEqual(str, StringDecoder.decode(-17302942169256L))) {
            return StringDecoder.decode(-17191273019560L);
        }
        return StringDecoder.decode(-13540550817960L);
    }

    /**
     * Works like getLicenseStatus, but each of the two known statuses gets either a fixed text or
     * a prefix joined with the stored detail.
     */
    public static String getLicenseDetail(Context context) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-13274262845608L));
        LicenseRecord record = readLicenseState(context);
        if (!record.isValid()) {
            return StringDecoder.decode(-13308622583976L);
        }
        // The detail is trimmed first, so a detail made only of whitespace counts as empty below.
        String detail = StringUtils2.trim(record.detail).toString();
        String primaryStatus = StringDecoder.decode(-14236335519912L);
        String str = record.status;
        if (Checks.areEqual(str, primaryStatus)) {
            return TextUtils.isEmpty(detail)
                    ? StringDecoder.decode(-14159026108584L)
                    : StringDecoder.decode(-13772479051944L).concat(detail);
        } else if (Checks.areEqual(str, StringDecoder.decode(-13914212972712L))) {
            return TextUtils.isEmpty(detail)
                    ? StringDecoder.decode(-13948572711080L)
                    : StringDecoder.decode(-14781796366504L).concat(detail);
        }
        return StringDecoder.decode(-14764616497320L);
    }

    /**
     * Whether the app runs on an emulator image (the SDK's generic/goldfish/ranchu builds, the
     * "google_sdk" and "sdk_gphone" products, Genymotion). UpdateChecker reports such devices
     * apart, and they get no trial time.
     */
    public static boolean isEmulator(Context context) {
        // String.valueOf turns a null Build field into the text "null", so none of the startsWith
        // or contains calls below can throw.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator") || model.contains("google_sdk")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.equals("google_sdk") || product.startsWith("sdk_gphone") || product.startsWith("sdk_google")
                || hardware.equals("goldfish") || hardware.equals("ranchu");
    }

    /**
     * Devices that get no trial time (SignedTimeState.computeSchedule answers zero at once): the
     * emulators, where a fresh image would otherwise start the trial clock again.
     */
    public static boolean isExempt(Context context) {
        return isEmulator(context);
    }

    /**
     * Runs validateLicense while holding the shared mutex.
     */
    public final Object syncLicense(Context context, String hardwareId, String licenseMode,
                                    String jwtKey, long issuanceTime,
                                    byte[] payload, byte[] metadata,
                                    Continuation continuation) {
        // The outer catch passes every throwable through rethrow, so checked exceptions leave this
        // method undeclared.
        try {
            SyncLicenseContinuation frame;
            reuse: {
                // A set high bit on label marks a resumed call into this same frame. Subtracting
                // Integer.MIN_VALUE clears that bit: 0x80000001 becomes label 1. Any other call
                // gets a new frame.
                if (continuation instanceof SyncLicenseContinuation) {
                    frame = (SyncLicenseContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new SyncLicenseContinuation(this, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Mutex heldLock;
            Throwable error;
            // Label 1 resumes after the mutex is taken, label 2 after validateLicense returns
            resumed: {
                Context savedContext;
                Mutex lock;
                byte[] savedMetadata;
                String savedJwtKey;
                byte[] savedPayload;
                String savedMode;
                String savedHardwareId;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Only labels 0, 1 and 2 exist; any other value means the frame was
                            // resumed in a bad state.
                            throw new IllegalStateException(StringDecoder.decode(-14760321530024L));
                        }
                        // At label 2, contextOrLock holds the mutex, so a failed result can still
                        // unlock before it is rethrown.
                        heldLock = (Mutex) frame.contextOrLock;
                        try {
                            ResultKt.throwOnFailure(result);
                            break resumed;
                        } catch (Throwable e1) {
                            error = e1;
                            ((Mutex) heldLock).unlock(null);
                            throw error;
                        }
                    }
                    // Resuming at label 1 means the mutex was acquired after a suspension, so
                    // every argument is restored from the frame.
                    issuanceTime = frame.issuanceTime;
                    lock = frame.lock;
                    savedMetadata = frame.metadata;
                    savedPayload = frame.payload;
                    savedJwtKey = frame.jwtKey;
                    savedMode = frame.licenseMode;
                    savedHardwareId = frame.hardwareId;
                    savedContext = (Context) frame.contextOrLock;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    savedContext = context;
                    // The arguments are saved in the frame before lock() because a suspension
                    // returns from this method, and the resumed call gets them only from the
                    // frame.
                    frame.contextOrLock = context;
                    savedHardwareId = hardwareId;
                    frame.hardwareId = hardwareId;
                    savedMode = licenseMode;
                    frame.licenseMode = licenseMode;
                    savedJwtKey = jwtKey;
                    frame.jwtKey = jwtKey;
                    savedPayload = payload;
                    frame.payload = payload;
                    savedMetadata = metadata;
                    frame.metadata = metadata;
                    lock = DeviceUtils.mutex;
                    frame.lock = lock;
                    frame.issuanceTime = issuanceTime;
                    // label is set to 1 before lock() so that a resume after waiting lands in the
                    // branch that restores the saved arguments.
                    frame.label = 1;
                    if (lock.lock(null, frame) == suspended) {
                        return suspended;
                    }
                }
                try {
                    DeviceUtils instance = DeviceUtils.INSTANCE;
                    // contextOrLock is switched to hold the mutex for the label-2 resume, and the
                    // other saved fields are cleared to drop their references while
                    // validateLicense runs.
                    frame.contextOrLock = lock;
                    frame.hardwareId = null;
                    frame.licenseMode = null;
                    frame.jwtKey = null;
                    frame.payload = null;
                    frame.metadata = null;
                    frame.lock = null;
                    frame.label = 2;
                    result = instance.validateLicense(savedContext, savedHardwareId, savedMode, savedJwtKey,
                            issuanceTime, savedPayload, savedMetadata, frame);
                } catch (Throwable e1) {
                    error = e1;
                    heldLock = lock;
                    ((Mutex) heldLock).unlock(null);
                    throw error;
                }
                if (result == suspended) {
                    return suspended;
                }
                heldLock = lock;
            }
            Boolean valid;
            try {
                valid = (Boolean) result;
                // getClass() forces a null check: a null result throws here, and the mutex is
                // released before the error is rethrown.
                valid.getClass();
            } catch (Throwable e1) {
                error = e1;
                ((Mutex) heldLock).unlock(null);
                throw error;
            }
            ((Mutex) heldLock).unlock(null);
            return valid;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns FALSE on any rejection or failed write. Otherwise it writes a STORED record and
     * returns TRUE. Except for one status, it also ends the trial clock
     * (SignedTimeState.scheduleRefresh), drops the legacy licence keys
     * (LicenseManager.clearLegacyPrefs) and resumes at label 1.
     */
    public final Object validateLicense(Context context, String hardwareId, String licenseMode,
                                        String jwtKey, long issuanceTime,
                                        byte[] payload, byte[] metadata,
                                        Continuation continuation) {
        // Kept in a local because at label 1 the hardware id comes back from the frame and is
        // needed by the final block.
        String savedHardwareId = hardwareId;
        ValidateLicenseContinuation frame;
        reuse: {
            if (continuation instanceof ValidateLicenseContinuation) {
                frame = (ValidateLicenseContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new ValidateLicenseContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Context appContext;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(-11298577889448L));
            }
            appContext = frame.appContext;
            savedHardwareId = frame.hardwareId;
            // Resuming at label 1 means clearLegacyPrefs suspended and has now finished, so only
            // the final block below runs.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The requested licenseMode maps to the status that will be stored: two decoded modes
            // get their own statuses, and anything else gets a third.
            String status = Checks.areEqual(licenseMode, StringDecoder.decode(-14554163099816L))
                    ? StringDecoder.decode(-14451083884712L)
                    : Checks.areEqual(licenseMode, StringDecoder.decode(-14485443623080L))
                    ? StringDecoder.decode(-15198408194216L) : StringDecoder.decode(-15121098782888L);
            appContext = context.getApplicationContext();
            SharedPreferences sp = appContext.getSharedPreferences(StringDecoder.decode(-15176933357736L), Context.MODE_PRIVATE);
            LicenseRecord record = readLicenseState(appContext);
            boolean valid = record.isValid();
            String currentStatus;
            if (valid) {
                // The stored status is mapped the same way into currentStatus; an invalid record
                // gets a separate value and counts as issued at 0.
                String stored = record.status;
                currentStatus = Checks.areEqual(stored, StringDecoder.decode(-15387386755240L))
                        ? StringDecoder.decode(-15284307540136L)
                        : Checks.areEqual(stored, StringDecoder.decode(-15318667278504L))
                        ? StringDecoder.decode(-14966479960232L) : StringDecoder.decode(-14854810810536L);
            } else {
                currentStatus = StringDecoder.decode(-14910645385384L);
            }
            long storedIssuedAt;
            if (valid) {
                storedIssuedAt = record.issuedAt;
            } else {
                storedIssuedAt = 0L;
            }
            if (valid) {
                // Rejects the request when a valid record already has an issue time, its status is
                // not one given value, the new status equals one given value and no issuance time
                // was passed.
                if (storedIssuedAt > 0L && !Checks.areEqual(currentStatus, StringDecoder.decode(-15108213881000L))
                        && Checks.areEqual(status, StringDecoder.decode(-15112508848296L)) && issuanceTime == 0L) {
                    return Boolean.FALSE;
                }
                // An older issuance time than the stored one is rejected
                if (issuanceTime > 0L && storedIssuedAt > 0L && issuanceTime < storedIssuedAt) {
                    return Boolean.FALSE;
                }
            }
            // The stored detail is jwtKey passed through StringUtils2.take with a limit of 240.
            String detail = StringUtils2.take(240, jwtKey);
            long issuedAt = ClampMath.atLeast(issuanceTime, 0L);
            long now = System.currentTimeMillis();
            // The two relaxed statuses skip confirmation and treat a verify failure as accepted.
            boolean relaxed = Checks.areEqual(status, StringDecoder.decode(-15099623946408L))
                    || Checks.areEqual(status, StringDecoder.decode(-14996544731304L));
            Object outcome;
            try {
                outcome = CredentialStore.verify(appContext, relaxed, hardwareId, payload, metadata);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            // A verify that throws becomes ACCEPTED on the relaxed path and REJECTED on the strict
            // path, so only strict statuses can fail here.
            if (ResultErrors.exceptionOrNull(outcome) != null) {
                if (relaxed) {
                    outcome = VerifyResult.ACCEPTED;
                } else {
                    outcome = VerifyResult.REJECTED;
                }
            }
            VerifyResult verifyResult = (VerifyResult) outcome;
            if (!relaxed && verifyResult == VerifyResult.REJECTED) {
                return Boolean.FALSE;
            }
            // Only a strict status with a PENDING result needs CredentialStore.confirm, and this
            // flag later also decides whether refresh runs after a failed write.
            boolean needsConfirm = !relaxed && verifyResult == VerifyResult.PENDING;
            if (needsConfirm) {
                Object confirmed;
                try {
                    confirmed = CredentialStore.confirm(appContext, hardwareId);
                } catch (Throwable e) {
                    confirmed = ResultKt.createFailure(e);
                }
                Boolean no = Boolean.FALSE;
                // A confirm that throws counts as false, so the request is rejected.
                if (!(Boolean) (confirmed instanceof Result.Failure ? no : confirmed)) {
                    return no;
                }
            }
            Checks.checkNotNull(sp);
            String statusKey = StringDecoder.decode(-11345822529704L);
            String detailKey = StringDecoder.decode(-11354412464296L);
            String issuedAtKey = StringDecoder.decode(-11397362137256L);
            String updatedAtKey = StringDecoder.decode(-11405952071848L);
            String versionKey = StringDecoder.decode(-11380182268072L);
            String digestKey = StringDecoder.decode(-11388772202664L);
            StringDecoder.decode(-61648479500456L);
            StringDecoder.decode(-61708609042600L);
            StringDecoder.decode(-61592644925608L);
            StringDecoder.decode(-61631299631272L);
            StringDecoder.decode(-61811688257704L);
            StringDecoder.decode(-61820278192296L);
            StringDecoder.decode(-61768738584744L);
            StringDecoder.decode(-62468818253992L);
            StringDecoder.decode(-62511767926952L);
            boolean written;
            // Uses the same lock as readLicenseState, so the write cannot interleave with a read
            // or migration in this process.
            synchronized (PrefsKeyStore.LOCK) {
                try {
                    written = PrefsKeyStore.writeRecord(sp,
                            new LicenseRecord(status, detail, issuedAt, now, LicenseMode.STORED),
                            statusKey, detailKey, issuedAtKey, updatedAtKey, versionKey, digestKey);
                } catch (Throwable e) {
                    // A write that throws is handled exactly like a write that returns false.
                    written = false;
                }
            }
            // After a failed write, the strict path calls CredentialStore.reset, and refresh runs
            // if confirm ran before. Their own exceptions are caught and ignored, and FALSE is
            // returned.
            if (!written) {
                if (!relaxed) {
                    try {
                        CredentialStore.reset();
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                if (needsConfirm) {
                    try {
                        CredentialStore.refresh(appContext);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                return Boolean.FALSE;
            }
            // One status ends with TRUE right after the write, before scheduleRefresh and
            // clearLegacyPrefs.
            if (Checks.areEqual(status, StringDecoder.decode(-11294282922152L))) {
                return Boolean.TRUE;
            }
            SignedTimeState.scheduleRefresh(appContext);
            LicenseManager runner = LicenseManager.INSTANCE;
            frame.hardwareId = hardwareId;
            frame.appContext = appContext;
            // label and the two fields are set before clearLegacyPrefs so that a suspended call
            // resumes straight into the final block.
            frame.label = 1;
            if (runner.clearLegacyPrefs(appContext, frame) == suspended) {
                return suspended;
            }
        }
        Checks.checkNotNull(appContext);
        StringDecoder.decode(-17874172819624L);
        Checks.checkNotNullParameter(savedHardwareId, StringDecoder.decode(-17908532557992L));
        // isLicensed rereads the record just written. Only when it passes is
        // CredentialStore.current replaced under CredentialStore.LOCK and refresh called.
        if (isLicensed(appContext)) {
            synchronized (CredentialStore.LOCK) {
                CredentialStore.current = UsbDeviceIds.normalizeKey(savedHardwareId);
            }
            CredentialStore.refresh(appContext);
        }
        return Boolean.TRUE;
    }

    /**
     * Generic rethrow: the unchecked cast to T is erased, so any throwable, checked or not, is
     * thrown without a throws clause. The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
