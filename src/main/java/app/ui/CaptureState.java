package app.ui;

/** State of the service's USB-audio capture. */
public enum CaptureState {
    /**
     * Declaration order fixes ordinal(): IDLE 0, STARTING 1, RUNNING 2.
     */
    IDLE, STARTING, RUNNING
}
