package app.ui;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The licence credential of this installation (current: the normalized key of the device the
 * stored licence was issued for) and the checks DeviceUtils.validateLicense runs on a licence
 * answer before storing it: the answer must be signed by the licence server and name a device.
 */
public final class CredentialStore {
    /**
     * Guards the check-then-clear in refresh against a concurrent reset; current is volatile, so
     * readers outside the lock see the last write.
     */
    public static final Object LOCK = new Object();
    public static volatile String current;

    private CredentialStore() {
    }

    /**
     * payload is the signed answer text, metadata its signature. REJECTED unless the signature
     * verifies with the licence server's public key and the text names hardwareId; then ACCEPTED
     * when hardwareId is this device's id (or its fallback id), PENDING when it is another device,
     * which must then be confirmed. relaxed does not change the check: the caller decides what a
     * refusal means. The key and algorithms are the hidden table entries UpdateChecker.verifyResponse
     * checks the same answer with, so without them the check throws and the caller refuses.
     */
    public static VerifyResult verify(Context context, boolean relaxed, String hardwareId, byte[] payload, byte[] metadata)
            throws Exception {
        // A missing or empty answer or signature is refused before any key work.
        if (payload == null || metadata == null || payload.length == 0 || metadata.length == 0) {
            return VerifyResult.REJECTED;
        }
        // The device is matched in normalizeKey form here, in isThisDevice and in confirm, so all
        // three compare the same form.
        String device = UsbDeviceIds.normalizeKey(hardwareId);
        String signedText = new String(payload, kotlin.text.Charsets.UTF_8);
        // The text check comes before the signature check, so an answer for no known device is
        // refused without the key.
        if (!signedText.contains(device)) {
            return VerifyResult.REJECTED;
        }
        // Flag 0 is Base64.DEFAULT.
        byte[] keyBytes = Base64.decode(StringDecoder.decode(-68108110313640L), 0);
        PublicKey key = KeyFactory.getInstance(StringDecoder.decode(-64272704518312L))
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        Signature verifier = Signature.getInstance(StringDecoder.decode(-64259819616424L));
        verifier.initVerify(key);
        // The signature covers the raw payload bytes, not the decoded text.
        verifier.update(payload);
        if (!verifier.verify(metadata)) {
            return VerifyResult.REJECTED;
        }
        // A verified licence for another device is PENDING, not refused; confirm decides it later.
        return isThisDevice(context, device) ? VerifyResult.ACCEPTED : VerifyResult.PENDING;
    }

    /**
     * Confirms a licence for another device: only when that device is the dongle attached now,
     * with USB permission and its own id (UsbDeviceIds.getDeviceStatus READY).
     */
    public static boolean confirm(Context context, String hardwareId) {
        DeviceStatusResult status = UsbDeviceIds.getDeviceStatus(context);
        // Both sides are normalized, so the attached dongle's key and hardwareId compare in the
        // same form.
        return status.state == DeviceStatus.READY
                && Intrinsics.areEqual(UsbDeviceIds.normalizeKey(status.deviceKey), UsbDeviceIds.normalizeKey(hardwareId));
    }

    /** Drops the credential. */
    public static void reset() {
        synchronized (LOCK) {
            current = null;
        }
    }

    /** Drops the credential when the stored licence record no longer counts as licensed. */
    public static void refresh(Context context) {
        synchronized (LOCK) {
            // The credential is cleared only when one is set, so a missing credential skips the
            // licence lookup.
            if (current != null && !DeviceUtils.isLicensed(context)) {
                current = null;
            }
        }
    }

    private static boolean isThisDevice(Context context, String device) {
        // Either the main id or the fallback id is enough to count as this device.
        return Intrinsics.areEqual(device, UsbDeviceIds.normalizeKey(UsbDeviceIds.getDeviceId(context)))
                || Intrinsics.areEqual(device, UsbDeviceIds.normalizeKey(UsbDeviceIds.getFallbackId(context)));
    }
}
