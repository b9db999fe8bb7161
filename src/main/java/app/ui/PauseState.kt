package app.ui

import android.content.Context

/**
 * The user closed the radio by hand ("manually_closed" in "hu_autostart_runtime"): neither the
 * activity nor autostart starts the service until a new connection is prepared or the screen wakes.
 */
object PauseState {
    /**
     * A missing key reads as not paused. The application context reads the same file whatever
     * context is passed.
     */
    @JvmStatic
    fun isPaused(context: Context): Boolean =
        context.applicationContext.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE)
            .getBoolean("manually_closed", false)
}
