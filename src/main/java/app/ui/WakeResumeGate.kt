package app.ui

/**
 * Guard of the background start repeat windows (SharedSingleton.scheduleAutostart and
 * scheduleSmartWake lock on it). repeatAllowedAtMs is the elapsed realtime of the last smart wake,
 * from which the 8 s repeat window counts; 0 lets the next smart wake through at once.
 */
object WakeResumeGate {
    @JvmField
    @Volatile
    var repeatAllowedAtMs: Long = 0L
}
