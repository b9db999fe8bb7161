package app.ui

import androidx.core.view.ViewCompat
import ru.torsavel.dabradiotest.MainActivity

/**
 * Delayed window work for MainActivity. Kind 0 makes the window fill the screen after the first
 * frame, kind 1 runs the service start that waited for the first layout, and kinds 2..4 re-apply
 * the bar visibility after applySystemBars (at once, 200 ms and 650 ms), since some head units
 * restore their bars shortly after a change.
 */
class WindowTask(
    private val activity: MainActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // The delayed task may run after the activity is finishing or destroyed, and its window
        // must not be touched then.
        if (activity.isFinishing || activity.isDestroyed) return
        // Any failure is swallowed, so delayed window work can never crash the activity.
        try {
            when (kind) {
                0 -> {
                    activity.fillWindow()
                    activity.applySystemBars()
                }
                1 -> {
                    if (activity.pendingServiceStart) {
                        // The kick is read before the flags are cleared so the service start still
                        // receives it.
                        val kick = activity.pendingServiceKick
                        // Clearing the flags before the start means a second kind-1 run finds
                        // nothing pending and starts nothing.
                        activity.pendingServiceStart = false
                        activity.pendingServiceKick = false
                        activity.startRadioService(kick)
                    }
                    activity.scheduleLayoutChecks("first-layout")
                }
                else -> {
                    // Applying the bars again alone is not enough, so the insets are requested
                    // again after it.
                    activity.applyBarVisibility()
                    ViewCompat.requestApplyInsets(activity.window.decorView)
                }
            }
        } catch (_: Throwable) {
        }
    }
}
