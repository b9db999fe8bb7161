package app.ui;

/**
 * Owner of the records a UiHandlerCallback times out; its lock guards them.
 */
public final class MessageOwner {
    /**
     * Final, so every caller locks the same monitor for the owner's whole lifetime.
     */
    public final Object lock = new Object();
}
