package app.ui;

/**
 * The licence record DeviceUtils keeps in SharedPreferences and PrefsKeyStore signs: a status, a
 * detail text (at most 240 characters of the server's text), when the licence was issued and when
 * the record was last written, and how it was read (mode).
 */
public final class LicenseRecord {
    public final String status;
    /**
     * No length limit is enforced in this class.
     */
    public final String detail;
    public final long issuedAt;
    public final long updatedAt;
    public final LicenseMode mode;

    public LicenseRecord(String status, String detail, long issuedAt, long updatedAt, LicenseMode mode) {
        this.status = status;
        this.detail = detail;
        this.issuedAt = issuedAt;
        this.updatedAt = updatedAt;
        this.mode = mode;
    }

    /** A placeholder (NONE) or a failed read (ERROR) is not a valid record. */
    public final boolean isValid() {
        // Listed one by one, so a new mode stays invalid until it is added here.
        return mode == LicenseMode.CREATED || mode == LicenseMode.MIGRATED || mode == LicenseMode.STORED;
    }

    @Override
    public final String toString() {
        return "LicenseRecord(status=" + status + ", detail=" + detail + ", issuedAt=" + issuedAt
                + ", updatedAt=" + updatedAt + ", mode=" + mode + ")";
    }
}
