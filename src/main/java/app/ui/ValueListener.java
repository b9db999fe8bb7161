package app.ui;

/**
 * Listener of a held value; implementations define what they listen to.
 */
public interface ValueListener {
}
