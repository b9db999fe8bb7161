package app.ui;

/** What the radio service is doing with the dongle: idle, playing, scanning, resolving frequencies after a scan, or tuning. */
public enum ScanState {
    /**
     * The declaration order fixes ordinal() and compareTo, so add new states at the end rather
     * than reordering.
     */
    IDLE, READY, PLAYING, SCANNING, RESOLVING, TUNING
}
