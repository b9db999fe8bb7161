package app.ui;

/**
 * Holds the HolderSource it was built from.
 */
public final class DefaultHolder {
    public final HolderSource source;

    /**
     * Keeps the given source as it is; null is not rejected.
     */
    public DefaultHolder(HolderSource source) {
        this.source = source;
    }
}
