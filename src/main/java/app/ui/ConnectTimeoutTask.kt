package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.torsavel.dabradiotest.MainActivity

/**
 * Clears the "connecting" status after the timeout, but only if no newer attempt started in the
 * meantime and the status still reads as connecting.
 */
class ConnectTimeoutTask(
    private val timeoutMs: Long,
    private val activity: MainActivity,
    private val attempt: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMs)
        // A newer attempt changes connectAttempt, so a stale timer leaves the current status
        // alone.
        if (activity.connectAttempt.intValue != attempt) return
        // The prefix check keeps a status set meanwhile, such as an error, from being cleared by
        // the timeout.
        if (activity.isConnecting() && activity.currentStatusText().startsWith("Подключ")) {
            activity.setConnecting(false)
            activity.setStatusText("")
        }
    }
}
