package app.ui;

/**
 * The event passed to a Callback.
 */
public interface EventData {
}
