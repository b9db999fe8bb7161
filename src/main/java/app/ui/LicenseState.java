package app.ui;

/**
 * A licence as the legacy settings keys hold it (LicenseManager.parseState) or as its synchronous
 * copy keeps it (LicenseManager.readState): the licence token, the local signature over it, the
 * device key it was issued for and the number of licensed devices (count, the stored level).
 * valid is true only when the signature verified for this installation and count is positive.
 */
public final class LicenseState {

    /**
     * Always set by the creator; the constructor checks neither this nor count against the other
     * fields.
     */
    public final boolean valid;
    public final String token;
    public final String signature;
    public final String device;
    public final int count;

    public LicenseState(boolean valid, String token, String signature, String device, int count) {
        this.valid = valid;
        this.token = token;
        this.signature = signature;
        this.device = device;
        this.count = count;
    }

    /** Same licence: token, signature, device and count (valid follows from them). */
    public final boolean sameLicence(LicenseState other) {
        // A null other gives false. This side's token, signature and device must be non-null, or
        // the call throws.
        return other != null && token.equals(other.token) && signature.equals(other.signature)
                && device.equals(other.device) && count == other.count;
    }

    @Override
    public final String toString() {
        // Token and signature are left out of the text. Only validity, device and count are shown.
        return "LicenseState(valid=" + valid + ", device=" + device + ", count=" + count + ")";
    }
}
