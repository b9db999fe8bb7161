package app.ui;

/**
 * A scroller advanced frame by frame: step moves it by an amount at a frame time in milliseconds,
 * and isDone tells when it needs no more frames.
 */
public interface ScrollSource {
    /**
     * Callers check this before each frame to decide whether to call step again.
     */
    boolean isDone();

    void step(float amount, long frameTimeMillis);
}
