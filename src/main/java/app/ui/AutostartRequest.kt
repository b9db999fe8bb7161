package app.ui

/**
 * A background start mode the user turned on while the accessibility service was off; MainActivity
 * applies it once the service is enabled (handlePendingAutostartAction).
 */
enum class AutostartRequest {
    /**
     * NONE: nothing is waiting to be applied.
     */
    NONE,
    ENABLE_AUTOSTART,
    ENABLE_SMART_WAKE,
}
