/*
 * Keeps a countdown in SharedPreferences as one tagged record. The record packs a target wall
 * time, the remaining delay, the wall and elapsed clocks at save time and the boot count, signed
 * with a keystore HMAC or, when that fails, a salted SHA-256 digest. computeSchedule reads and
 * checks the record, then takes the smaller of the wall-clock and elapsed-clock remainders, and
 * rewrites the record unless it was saved earlier in the same boot and recently. readState accepts
 * the current 69-byte layout and an older 41-byte one. Unreadable or out-of-range records become
 * zero delay, and a bad tag yields an unverified state.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;

public abstract class SignedTimeState {
    /**
     * Held around the read-then-write sequences in scheduleRefresh and computeSchedule;
     * persistState and readState take no lock themselves.
     */
    public static final Object lock = new Object();
    public static final SynchronizedLazy keyAlias = new SynchronizedLazy(KeyAliases.KEY_ALIAS);
    /**
     * The provider name used both to load the keystore in findKey and to create the KeyGenerator
     * in createKey.
     */
    public static String keyStoreType() {
        return new String(new char[]{'A', 'n', 'd', 'r', 'o', 'i', 'd', 'K', 'e', 'y', 'S', 't', 'o', 'r', 'e'});
    }

    /**
     * Overwrites an existing record with zero remaining delay stamped with the current clocks.
     * When there is no record yet, nothing is written.
     */
    public static void scheduleRefresh(Context context) {
        synchronized (lock) {
            Context appContext = context.getApplicationContext();
            if (readState(appContext).initialized) {
                persistState(appContext, 0L, System.currentTimeMillis(), SystemClock.elapsedRealtime(), readBootCount(appContext));
            }
        }
    }
    /**
     * Exempt devices get zero delay. With no record, the full window comes back with false and
     * nothing is written. A record whose tag fails verification gives zero delay.
     */
    public static ScheduleResult computeSchedule(Context context) {
        long windowMillis = getWindowMillis();

        ScheduleResult schedule;
        synchronized (lock) {
            Context appContext = context.getApplicationContext();
            boolean deviceCheck = DeviceUtils.isExempt(appContext);

            if (deviceCheck) {
                schedule = new ScheduleResult(0L, true);
            } else {
                StoredState state = readState(appContext);
                if (!state.initialized) {
                    schedule = new ScheduleResult(windowMillis, false);
                } else if (!state.verified) {
                    schedule = new ScheduleResult(0L, true);
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long realtime = SystemClock.elapsedRealtime();
                    int bootCount = readBootCount(appContext);
                    // With both boot counts known they must match. If either is -1, elapsed
                    // realtime not having gone below its saved value stands in for the check.
                    // Legacy records never count as the same boot.
                    boolean sameElapsedBase = state.currentFormat && (
                            (state.bootCount < 0 || bootCount < 0) ?
                                    realtime >= state.savedElapsed :
                                    state.bootCount == bootCount
                    );
                    long onlineDelay = ClampMath.clamp(state.targetWallTime - currentTimeMillis, 0L, windowMillis);
                    long tickDelay;

                    // Zero delay comes only from a current-format record saved in another boot,
                    // when the wall clock now reads more than 120000 ms earlier than it did at the
                    // save.
                    if (!state.currentFormat || sameElapsedBase || currentTimeMillis + 120000L >= state.savedWallTime ) {
                        if (sameElapsedBase) {
                            // Example: saved delay 60000, 20000 ms of elapsed realtime since the
                            // save and a target 50000 ms ahead. monotonicOffline is then 40000 and
                            // tickDelay is min(50000, 40000) = 40000.
                            long offlineElapsed = ClampMath.atLeast(realtime - state.savedElapsed, 0L);
                            long monotonicOffline = ClampMath.clamp(state.delayMillis - offlineElapsed, 0L, windowMillis);
                            tickDelay = Math.min(onlineDelay, monotonicOffline);
                        } else {
                            tickDelay = Math.min(onlineDelay, ClampMath.clamp(state.delayMillis, 0L, windowMillis));
                        }
                    } else {
                        tickDelay = 0L;
                    }

                    // On the same boot, 300000 ms or more of elapsed time since the save forces a
                    // rewrite with fresh clock stamps.
                    boolean netSuspect = sameElapsedBase && (realtime - state.savedElapsed >= 300000L);
                    boolean deferToNet = state.currentFormat && sameElapsedBase && !netSuspect;

                    // In the example above, 20000 < 300000, so 40000 is returned and the record is
                    // left untouched. Legacy, other-boot or older records are rewritten with
                    // tickDelay instead.
                    schedule = deferToNet ? new ScheduleResult(tickDelay, true) : persistState(appContext, tickDelay, currentTimeMillis, realtime, bootCount);
                }
            }
        }
        return schedule;
    }
    /**
     * The delay is clamped to [0, window], so -5 becomes 0 and 300,000,000 becomes 223,200,000,
     * and the target is never earlier than wallTime.
     */
    public static ScheduleResult persistState(Context context, long delayMillis, long wallTime, long elapsedRealtime, int bootCount) {
        long windowMillis = getWindowMillis();
        long safeDelay = ClampMath.clamp(delayMillis, 0L, windowMillis);
        long targetWallTime = wallTime + safeDelay;
        Object payloadResult;
        try {
            SecretKey secretKey = createKey();
            // Type byte 95 marks an HMAC tag; readState hands it to computeTag to choose the
            // matching check.
            int type = 95;
            byte[] payload = buildPayload(context, type, targetWallTime, safeDelay, wallTime, elapsedRealtime, bootCount);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKey);
            payloadResult = new Pair(type, mac.doFinal(payload));
        } catch (Throwable e) {
            payloadResult = ResultKt.createFailure(e);
        }

        // without a usable keystore key the record is tagged with a salted digest instead
        Pair pair;
        Throwable th = ResultErrors.errorOf(payloadResult);
        if (th != null) {
            // Type byte 57 marks the digest tag.
            int type = 57;
            byte[] payload = buildPayload(context, type, targetWallTime, safeDelay, wallTime, elapsedRealtime, bootCount);
            pair = new Pair(type, digestPayload(payload));
        } else {
            pair = (Pair) payloadResult;
        }

        // Layout is 1 type byte + four 8-byte longs + a 4-byte boot count + a 32-byte tag = 69
        // bytes, the length readState expects. Base64 flags 11 are URL_SAFE | NO_WRAP |
        // NO_PADDING, matching the decode.
        String encoded = Base64.encodeToString(ByteBuffer.allocate(69).put((byte) ((Number) pair.getFirst()).intValue()).putLong(targetWallTime).putLong(safeDelay).putLong(wallTime).putLong(elapsedRealtime).putInt(bootCount).put((byte[]) pair.getSecond()).array(), 11);

        SharedPreferences activity = context.getSharedPreferences("v6", 0);

        // commit writes synchronously. When it fails, the caller gets zero delay rather than a
        // delay no stored record backs.
        boolean committed = activity.edit().putString("p7", encoded).commit();
        return committed ? new ScheduleResult(safeDelay, true) : new ScheduleResult(0L, true);
    }
    public static StoredState readState(Context context) {
        String payload = null;
        String payload3 = null;
        long maxSafeDelayMillis = getWindowMillis();

        SharedPreferences prefs = context.getSharedPreferences("v6", 0);

        String payload2 = prefs.getString("p7", null);
        // With no stored string, an existing keystore key yields defaultState, so zero delay. Only
        // without a key does an uninitialized state with the full window come back.
        if (payload2 == null) {
            boolean activity = findKey() != null;
            return activity ? defaultState() : new StoredState(false, 0L, maxSafeDelayMillis, 0L, 0L, -1, true, true);
        }

        Object payloadResult;
        try {
            payloadResult = Base64.decode(payload2, 11);
        } catch (Throwable e) {
            payloadResult = ResultKt.createFailure(e);
        }

        // A Base64 failure becomes null here and then defaultState.
        byte[] payloadResult2 = (byte[]) (payloadResult instanceof Result.Failure ? payload : payloadResult);
        if (payloadResult2 == null) {
            return defaultState();
        }

        int length = payloadResult2.length;
        if (length == 69) {
            ByteBuffer verifier = ByteBuffer.wrap(payloadResult2);
            int wallTime = verifier.get() & 0xFF;
            long wallTime2 = verifier.getLong();
            long elapsedRealtime = verifier.getLong();
            long elapsedTime = verifier.getLong();
            long elapsedRealtime2 = verifier.getLong();
            int bootCount = verifier.getInt();

            // Negative clocks, or a delay above the window, reject the record before its tag is
            // checked.
            if (wallTime2 < 0 || elapsedRealtime < 0 || elapsedRealtime > maxSafeDelayMillis || elapsedTime < 0 || elapsedRealtime2 < 0) {
                return defaultState();
            }

            // The tag is recomputed over the parsed fields using the parsed type byte. 95 selects
            // the HMAC, 57 the digest, and any other type returns null.
            byte[] keyResult = computeTag(wallTime, buildPayload(context, wallTime, wallTime2, elapsedRealtime, elapsedTime, elapsedRealtime2, bootCount), 95, 57);
            if (keyResult == null) {
                return defaultState();
            }
            int startAt = 37;
            int endAt = 69;
            // Bytes 37 to 69 hold the 32-byte tag, following 1 + 4×8 + 4 = 37 header bytes.
            byte[] expected = BufferPool.slice(payloadResult2, startAt, endAt);
            boolean verified = MessageDigest.isEqual(expected, keyResult);
            // A mismatched tag still returns the parsed data, only with verified false, which
            // computeSchedule turns into zero delay.
            return new StoredState(true, wallTime2, elapsedRealtime, elapsedTime, elapsedRealtime2, bootCount, verified, true);
        } else if (length == 41) {
            // older record: type byte, target wall time, tag
            int wallTime = payloadResult2[0] & 0xFF;
            // The legacy layout is 1 type byte + 8 target bytes + a 32-byte tag = 41 bytes, with
            // the tag from byte 9.
            long wallTime3 = ByteBuffer.wrap(payloadResult2, 1, 8).getLong();
            if (wallTime3 < 0) {
                return defaultState();
            }

            long wallTime4 = System.currentTimeMillis();
            long elapsedTime = SystemClock.elapsedRealtime();

            String fallbackId = UsbDeviceIds.getFallbackId(context);
            String s = UsbDeviceIds.normalizeKey(fallbackId);

            String payloadLegacy = context.getPackageName() + '\u001e' + s + '\u001e' + wallTime + '\u001e' + wallTime3 + "\u001e7";
            payload3 = payloadLegacy;
            Charset charset = Charsets.UTF_8;
            byte[] expected2 = payload3.getBytes(charset);

            // Legacy tags use type codes 78 and 40 over a shorter string holding only the package,
            // device key, type and target.
            byte[] keyResult2 = computeTag(wallTime, expected2, 78, 40);
            if (keyResult2 == null) {
                return defaultState();
            }

            // Legacy records store no delay, so it comes from the target minus now, and the
            // current clocks and boot count stand in for saved ones. currentFormat false makes
            // computeSchedule rewrite the record in the 69-byte layout.
            long clampedWallTime = ClampMath.clamp(wallTime3 - wallTime4, 0L, getWindowMillis());
            byte[] expected3 = BufferPool.slice(payloadResult2, 9, payloadResult2.length);
            boolean verified = MessageDigest.isEqual(expected3, keyResult2);

             return new StoredState(true, wallTime3, clampedWallTime, wallTime4, elapsedTime, readBootCount(context), verified, false);
        }

        return defaultState();
    }

    /**
     * Any keystore failure, or an entry that is not a SecretKey, gives null.
     */
    public static SecretKey findKey() {
        Object payload = null;
        Object key;
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType());
            keyStore.load(null);
            key = keyStore.getKey((String) keyAlias.getValue(), null);
            key = key instanceof SecretKey ? (SecretKey) key : null;
        } catch (Throwable e) {
            key = ResultKt.createFailure(e);
        }
        boolean c = key instanceof Result.Failure;
        return (SecretKey) (c ? payload : key);
    }

    /**
     * Reuses the key under the alias or generates a 256-bit HMAC-SHA256 key with purpose 4 (sign).
     * Generation errors propagate, and persistState catches them to fall back to the digest.
     */
    public static SecretKey createKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        SecretKey key = findKey();
        SecretKey secretKey;
        if (key != null) {
            secretKey = key;
        } else {

            KeyGenerator generator = KeyGenerator.getInstance("HmacSHA256", keyStoreType());

            int i;
            i = 4;
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder((String) keyAlias.getValue(), i);
            KeyGenParameterSpec.Builder digests = builder.setDigests("SHA-256");
            i = 256;

            KeyGenParameterSpec built = digests.setKeySize(i).build();

            generator.init(built);

            SecretKey generated = generator.generateKey();
            secretKey = generated;
        }
        return secretKey;
    }

    /**
     * Joins the package name, normalized device key and each field with U+001E separators, ending
     * in 8. The signer and the verifier both build it, so the field order must match on both
     * sides.
     */
    public static byte[] buildPayload(Context context, int wallTime, long wallTime2, long elapsedRealtime, long elapsedTime, long elapsedRealtime2, int bootCount) {
        String fallbackId = UsbDeviceIds.getFallbackId(context);
        String s = UsbDeviceIds.normalizeKey(fallbackId);

        String v = context.getPackageName() + '\u001e' + s + '\u001e' + wallTime + '\u001e' + wallTime2 + '\u001e' + elapsedRealtime + '\u001e' + elapsedTime + '\u001e' + elapsedRealtime2 + '\u001e' + bootCount + "\u001e8";

        Charset charset = Charsets.UTF_8;
        return v.getBytes(charset);
    }

    // keystore HMAC for one record type, salted digest for the other
    public static byte[] computeTag(int wallTime, byte[] wallTime2, int elapsedRealtime, int bootCount) {
        Object payload = null;
        byte[] v;

        // Null comes back when the type matches neither code, when no key exists or when the HMAC
        // fails; readState treats null as defaultState.
        if (wallTime == elapsedRealtime) {
            SecretKey key = findKey();

            if (key != null) {
                Object mac;
                try {
                    Mac hmac = Mac.getInstance("HmacSHA256");
                    hmac.init(key);
                    mac = hmac.doFinal(wallTime2);
                } catch (Throwable e) {
                    mac = ResultKt.createFailure(e);
                }

                payload = mac instanceof Result.Failure ? payload : mac;
                v = (byte[]) payload;
            } else {
                v = null;
            }
        } else if (wallTime != bootCount) {
            v = null;
        } else {
            v = digestPayload(wallTime2);
        }

        return v;
    }
    /**
     * Failures from the salts or SHA-256 are rethrown unchanged and unchecked through sneakyThrow.
     */
    public static byte[] digestPayload(byte[] wallTime) {
        try {
            byte[] prefix = CoroutineContexts.saltPrefix();
            byte[] suffix = CoroutineContexts.saltSuffix();

            // prefix + payload + suffix
            byte[] payload = new byte[prefix.length + wallTime.length + suffix.length];
            BufferPool.copyInto(prefix, payload, 0, 0, 0, 14);
            BufferPool.copyInto(wallTime, payload, prefix.length, 0, 0, 12);
            BufferPool.copyInto(suffix, payload, prefix.length + wallTime.length, 0, 0, 12);
            payload = MessageDigest.getInstance("SHA-256").digest(payload);

            return payload;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Reads Settings.Global boot_count, or -1 when it is absent or unreadable. -1 makes
     * computeSchedule compare elapsed realtime instead.
     */
    public static int readBootCount(Context context) {
        Object payload;
        try {
            payload = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
        } catch (Throwable e) {
            payload = ResultKt.createFailure(e);
        }

        int payload2 = payload instanceof Result.Failure ? -1 : ((Number) payload).intValue();
        return payload2;
    }

    /**
     * The state is initialized and verified, with all clocks zero and boot count -1.
     * computeSchedule then finds a zero target and zero delay, so the remaining delay is 0.
     */
    public static StoredState defaultState() {
        boolean flag = true;
        return new StoredState(true, 0L, 0L, 0L, 0L, -1, flag, flag);
    }

    /**
     * 600000 ms × 372 = 223,200,000 ms, or 62 days; the upper bound for every stored or returned
     * delay.
     */
    public static long getWindowMillis() {
        long i = 600000L;
        int i2 = 372;
        return i * i2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
