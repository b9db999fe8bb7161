package app.ui;

/**
 * Style applied to a NotificationBuilder; the builder and the style refer to each other once
 * NotificationBuilder.setStyle has run.
 */
public abstract class NotificationStyle {
    /**
     * Set by NotificationBuilder.setStyle; null before then.
     */
    public NotificationBuilder builder;
}
