/*
 * Stores a record of a status, a detail and two timestamps in SharedPreferences, together with a
 * Base64 MAC over those values. The MAC key is kept in a KeyStore and is generated on the first
 * signing if it is not found. writeRecord signs the record and then commits all values in one
 * edit. readRecord reads the four values back and does not check the MAC. invalidRecord builds a
 * record with zero times.
 */
package app.ui;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

public final class PrefsKeyStore {
    public static final PrefsKeyStore INSTANCE;
    public static final Object LOCK;

    static {
        StringDecoder.decode(-63658524194984L);
        StringDecoder.decode(-63314926811304L);
        StringDecoder.decode(-63482430535848L);
        StringDecoder.decode(-63366466418856L);
        INSTANCE = new PrefsKeyStore();
        LOCK = new Object();
    }

    // Computes a MAC over the record with a key kept in the key store, creating the key on first use.
    public static byte[] signRecord(LicenseRecord prefsRecord) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        Mac mac = Mac.getInstance(StringDecoder.decode(-62464523286696L));
        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(-63014279100584L));
        // A KeyStore must be loaded before getKey; here no stream or password is given.
        keyStore.load(null);
        Key key = keyStore.getKey(StringDecoder.decode(-63220437530792L), null);
        SecretKey secretKey;
        // When the entry is missing or is not a SecretKey, a new key is generated below under the
        // alias given to the builder.
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        } else {
            secretKey = null;
        }
        if (secretKey == null) {
            // The spec turns off user authentication, so the key can be used without the user
            // confirming each use.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(-62700746487976L), StringDecoder.decode(-62722221324456L));
            // 12 = sign | verify
            keyGenerator.init(new KeyGenParameterSpec.Builder(StringDecoder.decode(-62928379754664L), 12)
                    .setDigests(StringDecoder.decode(-63508200339624L)).setUserAuthenticationRequired(false).build());
            // A key generated with a KeyGenParameterSpec is stored under its alias, so the next
            // signRecord call finds it.
            secretKey = keyGenerator.generateKey();
        }
        mac.init(secretKey);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The write order fixes the exact bytes the MAC covers: a header string, the int 1,
        // status, detail, issuedAt and updatedAt. Reordering these writes changes every signature.
        // writeUTF throws UTFDataFormatException if a string encodes to more than 65535 bytes.
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(StringDecoder.decode(-62567602501800L));
            out.writeInt(1);
            out.writeUTF(prefsRecord.status);
            out.writeUTF(prefsRecord.detail);
            out.writeLong(prefsRecord.issuedAt);
            out.writeLong(prefsRecord.updatedAt);
        }
        // try-with-resources has already closed the stream, so every write is in the byte array
        // that is signed.
        return mac.doFinal(bytes.toByteArray());
    }

    /**
     * The result has the given status, a fixed detail string, zero for both times and
     * LicenseMode.NONE.
     */
    public static LicenseRecord invalidRecord(String defaultConsent) {
        return new LicenseRecord(defaultConsent, StringDecoder.decode(-62412983679144L), 0L, 0L, LicenseMode.NONE);
    }

    /**
     * str to str4 are the preference keys for status, detail and the two times, and str5 is the
     * fallback status. A status that StringUtils2.isBlank reports as blank falls back to str5, and
     * a null detail becomes a fixed string. Both times pass through ClampMath.atLeast with 0.
     * integritystate is copied into the record as given.
     */
    public static LicenseRecord readRecord(SharedPreferences sharedPreferences, String str, String str2, String str3, String str4, String str5, LicenseMode integritystate) {
        String string = sharedPreferences.getString(str, str5);
        if (string == null) {
            string = StringDecoder.decode(-62408688711848L);
        }
        String primary = StringUtils2.isBlank(string) ? str5 : string;
        String string2 = sharedPreferences.getString(str2, StringDecoder.decode(-62455933352104L));
        String secondary = string2 == null ? StringDecoder.decode(-62451638384808L) : string2;
        long firstTime = ClampMath.atLeast(sharedPreferences.getLong(str3, 0L), 0L);
        long secondTime = ClampMath.atLeast(sharedPreferences.getLong(str4, 0L), 0L);
        return new LicenseRecord(primary, secondary, firstTime, secondTime, integritystate);
    }

    /**
     * Signing happens first, so a key-store or MAC failure throws before anything is written.
     * Base64 flag 2 is NO_WRAP, which keeps the signature on one line. str5 receives the int 1.
     * commit writes synchronously and returns whether the write succeeded.
     */
    public static boolean writeRecord(SharedPreferences sharedPreferences, LicenseRecord prefsRecord, String str, String str2, String str3, String str4, String str5, String str6)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        String signature = Base64.encodeToString(signRecord(prefsRecord), 2);
        return sharedPreferences.edit().putString(str, prefsRecord.status).putString(str2, prefsRecord.detail).putLong(str3, prefsRecord.issuedAt).putLong(str4, prefsRecord.updatedAt).putInt(str5, 1).putString(str6, signature).commit();
    }
}
