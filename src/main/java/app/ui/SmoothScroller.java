package app.ui;

/**
 * Scrolls toward a target adapter position over several frames; the flinger calls onAnimation
 * with the distance scrolled in each frame.
 */
public abstract class SmoothScroller {
    public int targetPosition = -1;
    public boolean pendingInitialRun;
    public boolean running;

    public abstract void onAnimation(int dx, int dy);

    protected abstract void onStop();

    /** Ends a running scroll; the target is cleared. */
    public final void stop() {
        // A second stop() returns here, so onStop runs once per run.
        if (!running) {
            return;
        }
        running = false;
        pendingInitialRun = false;
        // -1 is the same no-target value the field starts with.
        targetPosition = -1;
        onStop();
    }
}
