package app.ui;

/**
 * One station as the media browser shows it (StationListProvider.toStation): the media id
 * ("station:band:frequency[:service]"), the title, the subtitle (frequency or band label) and
 * the description. RadioBrowserService reads it as BrowserStation.
 */
public final class StationItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;

    /**
     * Stored as given, with no check of the id format.
     */
    public StationItem(String id, String title, String subtitle, String description) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
