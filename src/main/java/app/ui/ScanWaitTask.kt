package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.torsavel.dabradiotest.MainActivity

/**
 * Waits for the first scan to produce a tunable FM station, checking every 500 ms for at most
 * 60 s. The scanning status is cleared when a station appears or the wait runs out, unless the
 * status has meanwhile changed to something else.
 */
class ScanWaitTask(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 120 checks, 500 ms apart, give the 60 s limit.
        repeat(120) {
            delay(500L)
            // Stop without touching the status once connecting has ended or the text no longer
            // starts with the scan prefix, so newer status text is kept.
            if (!activity.isConnecting() || !activity.currentStatusText().startsWith("Скан")) return
            if (activity.hasTunableFmStation()) {
                activity.setConnecting(false)
                activity.setStatusText("")
                return
            }
        }
        // The same guard runs after the last wait, so status text set meanwhile by other code
        // survives the timeout.
        if (activity.isConnecting() && activity.currentStatusText().startsWith("Скан")) {
            activity.setConnecting(false)
            activity.setStatusText("")
        }
    }
}
