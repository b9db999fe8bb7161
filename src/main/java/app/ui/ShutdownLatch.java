package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A recomposer's shutdown: failure is the cause it shut down with, and stateFlow becomes ShutDown;
 * both are written while holding lock.
 */
public final class ShutdownLatch {
    /**
     * Take this lock to read failure and stateFlow as one consistent pair.
     */
    public final Object lock = new Object();
    public Throwable failure;
    public final MutableStateFlow stateFlow;

    public ShutdownLatch(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
