package app.ui;

/**
 * A store's value and its entry, read together.
 */
public final class Combined {
    public final Store store;
    public final Object value;
    public final Entry entry;

    /**
     * Stores the three references as given, with no copy or null check.
     */
    public Combined(Store store, Object value, Entry entry) {
        this.store = store;
        this.value = value;
        this.entry = entry;
    }
}
