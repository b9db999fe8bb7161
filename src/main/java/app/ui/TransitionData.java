package app.ui;

/**
 * Enter, exit and shared element transitions set on a fragment.
 */
public final class TransitionData {
}
