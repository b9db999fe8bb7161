package app.ui

import ru.torsavel.dabradiotest.MainActivity

/**
 * One step of MainActivity.scheduleLayoutChecks: recomputes the compact layout and logs the
 * window state with the reason. The last step (2) also re-applies the system bars, once the
 * window has settled.
 */
class LayoutCheck(
    private val activity: MainActivity,
    private val reason: String,
    private val step: Int,
) : Runnable {
    override fun run() {
        // A check can run after the activity started finishing; it is skipped then.
        if (activity.isFinishing || activity.isDestroyed) return
        // Any throwable is swallowed, so a diagnostic check never fails its caller.
        try {
            activity.updateCompactLayout()
            Diagnostics.logWindowState(
                activity, "$reason#$step", activity.inMultiWindow, activity.partialWindow, activity.isCompactLayout()
            )
            // Only the last step re-applies the bars; earlier steps may see a window that has not
            // settled.
            if (step == 2) activity.applySystemBars()
        } catch (_: Throwable) {
        }
    }
}
