package app.ui;

/**
 * A licence answer whose server signature UpdateChecker.verifyResponse checked: the device key it
 * names, the licence type, its text (at most 240 characters), the server time it was issued at,
 * and the signed bytes with their signature, which DeviceUtils.syncLicense checks again before
 * storing the licence.
 */
public final class VerifiedPayload {
    public final String deviceId;
    public final String type;
    public final String text;
    public final long serverTs;
    public final byte[] signed;
    public final byte[] signature;

    public VerifiedPayload(String deviceId, String type, String text, long serverTs, byte[] signed, byte[] signature) {
        this.deviceId = deviceId;
        this.type = type;
        this.text = text;
        this.serverTs = serverTs;
        this.signed = signed;
        this.signature = signature;
    }
}
