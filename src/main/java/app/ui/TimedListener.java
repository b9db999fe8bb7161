/*
 * A listener with a required finish callback, an optional progress hook, and a delay that defaults
 * to 0.
 */
package app.ui;

public interface TimedListener {

    default void onProgress(long duration, int delay) {
    }

    void onFinished();

    default int getDelay() {
        return 0;
    }
}
