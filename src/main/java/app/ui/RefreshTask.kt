package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * Polls the service status once a second and copies the station position, name and signal into
 * the activity state, until the job is cancelled (restartRefreshJob, onDestroy).
 */
class RefreshTask(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The status is read on the caller's dispatcher; only the state writes below move to
            // the main thread.
            val status = DabRadioService.currentStatus()
            withContext(Dispatchers.Main) {
                // With a total of 0, the last index and count stay as they were.
                if (status.total > 0) {
                    activity.stationIndex.intValue = status.position
                    activity.stationCount.intValue = status.total
                }
                // A blank name leaves the previous name shown.
                if (status.text.isNotBlank()) activity.setStationName(status.text)
                activity.signalLevel.intValue = status.quality
            }
            // delay is cancellable, so cancelling the job also ends the loop here, not only at the
            // isActive check.
            delay(1000L)
        }
    }
}
