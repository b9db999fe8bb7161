package app.ui;

/**
 * An update offered by the update server (UpdateChecker.fetchUpdateInfo): the new version code,
 * the display strings, where to download the APK, its SHA hash (lower-case hex) and size in bytes,
 * and whether the update must be offered again even if it was shown recently.
 */
public final class UpdateInfo {
    public final long versionCode;
    public final String title;
    public final String summary;
    public final String notes;
    public final String downloadUrl;
    public final String hash;
    public final long size;
    public final boolean forced;

    public UpdateInfo(long versionCode, String title, String summary, String notes, String downloadUrl, String hash, long size, boolean forced) {
        this.versionCode = versionCode;
        this.title = title;
        this.summary = summary;
        this.notes = notes;
        this.downloadUrl = downloadUrl;
        this.hash = hash;
        this.size = size;
        this.forced = forced;
    }
}
