/*
 * After a delay, detects the dongle again off the main thread and passes the result to the
 * activity, unless a connection is in progress. If that update withdraws permission to start the
 * service, the radio is stopped.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

internal class DelayedStateUpdateJob(
    private val snapshot: DongleState,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A zero or negative duration still waits 51 ms.
        delay(snapshot.durationMillis.coerceAtLeast(1L) + 50L)
        val initialState = withContext(Dispatchers.IO) {
            DongleScanner.detect(activity)
        }
        if (activity.isConnecting()) {
            return
        }
        // Read before the update, so the check below acts only on a change from true to false.
        val shouldRestart = activity.canStartService()
        activity.setDongleState(initialState)
        if (shouldRestart && !activity.canStartService()) {
            activity.stopRadio()
        }
    }
}
