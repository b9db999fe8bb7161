package app.ui;

/**
 * Gives the snapshot its resources are looked up by; null when there is none.
 */
public interface Host {
    /**
     * Callers check for null before looking anything up.
     */
    Snapshot snapshot();
}
