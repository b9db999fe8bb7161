package app.ui;

/**
 * Takes a snapshot of its current state.
 */
public interface Provider {
    Object snapshot();
}
