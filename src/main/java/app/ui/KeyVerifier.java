/*
 * Checks whether a token matches this app, device, key id and hash by recomputing a keyed MAC with
 * a secret key held in the Android keystore. verify builds a cache signature from its inputs. It
 * then decodes the token into a marker byte plus 32 MAC bytes, loads the key under the lazily
 * supplied alias, and compares the token's bytes against computeMac over buildMessage. Each
 * outcome is cached in lastSignature and lastResult. getOrCreateKey and encodeToken produce keys
 * and tokens in the same 33-byte layout that decodeBase64 accepts.
 */
package app.ui;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;

public final class KeyVerifier {
    public static final KeyVerifier INSTANCE;
    /**
     * Holds the last verify signature and its outcome; both are volatile so a value written by one
     * thread is visible to a later lookup on another.
     */
    public static volatile Boolean lastResult;
    public static volatile String lastSignature;
    public static final SynchronizedLazy keyAlias$delegate;

    static {
        StringDecoder.decode(-61373601593512L);
        INSTANCE = new KeyVerifier();
        keyAlias$delegate = new SynchronizedLazy(KeyAliases.keyAliasProvider);
    }

    /**
     * The signature is written before the result, and verify uses the result only after the
     * signature matches.
     */
    public static void cacheResult(boolean result, String signature) {
        lastSignature = signature;
        lastResult = Boolean.valueOf(result);
    }

    /**
     * Joins the package name, normalized keyId and normalized fallback id with unit-separator
     * characters, ends with a separator and the digit 4, and returns UTF-8 bytes.
     */
    public static byte[] buildKeyInput(Context context, String keyId) {
        UsbDeviceIds.INSTANCE.getClass();
        String normalizedKey = UsbDeviceIds.normalizeKey(keyId);
        String normalizedFallback = UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context));
        byte[] bytes = (context.getPackageName() + "\u001f" + normalizedKey + "\u001f" + normalizedFallback
                + "\u001f4").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(-60080816437416L));
        return bytes;
    }

    /**
     * verify only succeeds when this MAC is exactly 32 bytes, the length left in a token after its
     * marker byte.
     */
    public static byte[] computeMac(SecretKey key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(StringDecoder.decode(-60931219962024L));
        mac.init(key);
        byte[] digest = mac.doFinal(data);
        Intrinsics.checkNotNullExpressionValue(digest, StringDecoder.decode(-60609097414824L));
        return digest;
    }

    /**
     * Uses the same layout as buildKeyInput, but the fourth field is hashToString(hash) plus a
     * decoded suffix instead of the digit 4. The token's MAC is checked against these bytes.
     */
    public static byte[] buildMessage(Context context, String keyId, byte[] hash) {
        UsbDeviceIds.INSTANCE.getClass();
        String normalizedKey = UsbDeviceIds.normalizeKey(keyId);
        String normalizedFallback = UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context));
        String hashText = hashToString(hash);
        byte[] bytes = (context.getPackageName() + "\u001f" + normalizedKey + "\u001f" + normalizedFallback + "\u001f"
                + hashText + StringDecoder.decode(-60153830881448L)).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decode(-60158125848744L));
        return bytes;
    }

    /**
     * Hashes prefix, data and suffix laid back to back in one array. All three buffers are wiped
     * in finally whether or not the digest succeeds, and any failure is rethrown unchecked.
     */
    public static byte[] pepperedDigest(byte[] data) {
        try {
            byte[] prefix = CoroutineContexts.prefixBytes();
            byte[] suffix = CoroutineContexts.suffixBytes();
            byte[] combined = new byte[prefix.length + data.length + suffix.length];
            BufferPool.copyInto(prefix, combined, 0, 0, 0, 12);
            BufferPool.copyInto(data, combined, prefix.length, 0, 0, 12);
            BufferPool.copyInto(suffix, combined, prefix.length + data.length, 0, 0, 12);
            try {
                byte[] digest = MessageDigest.getInstance(StringDecoder.decode(-60501723232424L)).digest(combined);
                Intrinsics.checkNotNull(digest);
                return digest;
            } finally {
                BufferPool.wipe(prefix);
                BufferPool.wipe(suffix);
                BufferPool.wipe(combined);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null instead of throwing for undecodable input, and also for any length other than
     * 33 bytes (one marker byte plus a 32-byte MAC).
     */
    public static byte[] decodeBase64(String value) {
        Object result;
        try {
            // Flags 11 must match encodeToken so tokens round-trip.
            result = Base64.decode(value, 11);
        } catch (Throwable thrown) {
            result = ResultKt.createFailure(thrown);
        }
        byte[] decoded = (byte[]) (result instanceof Result.Failure ? null : result);
        if (decoded == null || decoded.length != 33) {
            return null;
        }
        return decoded;
    }

    /**
     * Builds the 33-byte token with the marker in byte 0 and MAC bytes from index 1, then encodes
     * it as Base64 with the flags decodeBase64 uses.
     */
    public static String encodeToken(int marker, byte[] mac) {
        byte[] token = new byte[33];
        token[0] = (byte) marker;
        BufferPool.copyInto(mac, token, 1, 0, 32, 4);
        String base64 = Base64.encodeToString(token, 11);
        Intrinsics.checkNotNullExpressionValue(base64, StringDecoder.decode(-60536082970792L));
        return base64;
    }

    /**
     * Digests data and joins the digest bytes into text with ByteToStringFormatter. The result
     * feeds both the cache signature and the MAC message, so both change when the hash changes.
     */
    public static String hashToString(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode(-60725061531816L)).digest(data);
            Intrinsics.checkNotNullExpressionValue(digest, StringDecoder.decode(-60621982316712L));
            return BufferPool.joinToString(digest, StringDecoder.decode(-61395076429992L), null, null, ByteFormatters.ByteToStringFormatter, 30);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens the keystore with load(null) before lookup. It returns the entry under the lazy alias
     * only if that entry is a SecretKey; a missing or differently typed entry gives null.
     */
    public static SecretKey loadKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreType());
            keyStore.load(null);
            Key key = keyStore.getKey((String) keyAlias$delegate.getValue(), null);
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String keyStoreType() {
        return new String(new char[]{'A', 'n', 'd', 'r', 'o', 'i', 'd', 'K', 'e', 'y', 'S', 't', 'o', 'r', 'e'});
    }

    /**
     * Returns false at once for a null or blank token or a hash that is not 32 bytes. Otherwise
     * the signature covers the token, device id, fallback id, normalized key and hash text, so the
     * cached answer is reused only when all of them match the previous call.
     */
    public static boolean verify(Context context, String token, String keyId, byte[] hash) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(-59526765656232L));
        Intrinsics.checkNotNullParameter(keyId, StringDecoder.decode(-59561125394600L));
        StringDecoder.decode(-60304154736808L);
        if (token == null || StringUtils2.isBlank(token) || hash.length != 32) {
            return false;
        }
        INSTANCE.getClass();
        UsbDeviceIds ids = UsbDeviceIds.INSTANCE;
        ids.getClass();
        String deviceInfo = UsbDeviceIds.getDeviceId(context) + "|" + UsbDeviceIds.getFallbackId(context);
        ids.getClass();
        String signature = token + "|" + deviceInfo + "|" + UsbDeviceIds.normalizeKey(keyId) + "|" + hashToString(hash);
        Intrinsics.checkNotNullExpressionValue(signature, StringDecoder.decode(-60226845325480L));
        // If the signature matches but lastResult is null, the check runs again from the start.
        if (Intrinsics.areEqual(signature, lastSignature)) {
            Boolean cached = lastResult;
            if (cached != null) {
                return cached.booleanValue();
            }
        }
        byte[] decoded = decodeBase64(token);
        if (decoded == null) {
            cacheResult(false, signature);
            return false;
        }
        // The marker byte is read unsigned and must be 114; any other marker fails without
        // touching the keystore.
        if ((decoded[0] & 255) != 114) {
            cacheResult(false, signature);
            return false;
        }
        SecretKey key = loadKey();
        if (key == null) {
            cacheResult(false, signature);
            return false;
        }
        // A failure while computing the MAC is captured as a Result failure and cached as false
        // instead of being thrown.
        Object macResult;
        try {
            macResult = computeMac(key, buildMessage(context, keyId, hash));
        } catch (Throwable thrown) {
            macResult = ResultKt.createFailure(thrown);
        }
        byte[] expected = (byte[]) (macResult instanceof Result.Failure ? null : macResult);
        if (expected == null) {
            cacheResult(false, signature);
            return false;
        }
        // Bytes 1 through 32 of the token are compared with the recomputed MAC using
        // MessageDigest.isEqual, and the outcome is cached either way.
        boolean isEqual = MessageDigest.isEqual(BufferPool.copyOfRange(decoded, 1, decoded.length), expected);
        cacheResult(isEqual, signature);
        return isEqual;
    }

    /**
     * Reuses the key under the alias when one exists. Otherwise it generates a 256-bit key in the
     * Android keystore under that alias, with purpose flag 4 and the decoded digest setting.
     * Failures surface as the declared checked exceptions.
     */
    public static SecretKey getOrCreateKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        SecretKey existingKey = loadKey();
        if (existingKey != null) {
            return existingKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(-60772306172072L), keyStoreType());
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder((String) keyAlias$delegate.getValue(), 4).setDigests(StringDecoder.decode(-60810960877736L)).setKeySize(256).build();
        Intrinsics.checkNotNullExpressionValue(spec, StringDecoder.decode(-60982759569576L));
        keyGenerator.init(spec);
        SecretKey generatedKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generatedKey, StringDecoder.decode(-61004234406056L));
        return generatedKey;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
