package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Whether this installation is the genuine app, checked before audio starts (DabServiceTask): one
 * of the certificates the installed package is signed with must have the SHA-256 digest of the
 * app's release certificate. That digest is not in the code, so there is none to match, and the
 * check refuses on every installation.
 */
public final class TrustCheck {
    /** SHA-256 of the release signing certificate: not in the code. */
    private static final byte[] RELEASE_CERTIFICATE_SHA256 = null;

    private TrustCheck() {
    }

    /**
     * code is the caller's check id (219841 at the audio start). False when the package cannot be
     * read, has no signing certificate, or none matches the release digest.
     */
    public static boolean verify(Context context, int code) {
        List<byte[]> digests;
        try {
            // Any failure while reading the package or hashing its certificates counts as not
            // genuine.
            digests = signerDigests(context);
        } catch (Throwable e) {
            return false;
        }
        byte[] expected = RELEASE_CERTIFICATE_SHA256;
        // An empty list means no signer could be read, and that refuses too.
        if (expected == null || digests.isEmpty()) {
            return false;
        }
        for (byte[] digest : digests) {
            if (MessageDigest.isEqual(digest, expected)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an APK signer certificate (UpdateChecker.verifyApkFile: the downloaded update's first
     * signer) is the app's release certificate. Refuses like verify while the release digest is not
     * in the code.
     */
    public static boolean isTrusted(byte[] certificate) {
        byte[] expected = RELEASE_CERTIFICATE_SHA256;
        if (expected == null || certificate == null) {
            return false;
        }
        try {
            // The raw certificate bytes are hashed here, the same form signerDigests hashes, so
            // callers pass the encoded certificate, not a digest.
            return MessageDigest.isEqual(MessageDigest.getInstance("SHA-256").digest(certificate), expected);
        } catch (Throwable e) {
            return false;
        }
    }

    /** SHA-256 of each certificate the installed package is signed with (API 28+: the current signers). */
    @SuppressWarnings("deprecation")
    private static List<byte[]> signerDigests(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        Signature[] signers = null;
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo != null) {
                // The rotation history is only valid with a single signer. With several signers,
                // the current content signers are read instead.
                signers = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners()
                        : signingInfo.getSigningCertificateHistory();
            }
        }
        // Below API 28, or when signingInfo is null, the deprecated GET_SIGNATURES query is used.
        if (signers == null) {
            signers = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        }
        List<byte[]> digests = new ArrayList<>();
        // A null signatures array gives an empty list, which verify treats as a refusal.
        if (signers != null) {
            // One MessageDigest is reused for every certificate, because digest() resets it after
            // each call.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (Signature signer : signers) {
                digests.add(sha256.digest(signer.toByteArray()));
            }
        }
        return digests;
    }
}
