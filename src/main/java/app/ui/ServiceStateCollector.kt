package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * Follows the service's playback state (a PlaybackStateCompat code) into serviceState. The
 * service keeps it in a plain field, so it is sampled every 500 ms while the activity lives.
 */
class ServiceStateCollector(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // With no live service instance, the default state is reported, so serviceState never
            // stays on a stale code.
            val state = DabRadioService.instanceRef.get()?.playbackState ?: DabRadioService.defaultPlaybackState
            // Comparing first means a tick where nothing changed does no state write.
            if (activity.serviceState.intValue != state) activity.serviceState.intValue = state
            // delay is a suspension point, so cancelling the scope also ends the loop here, not
            // only at the isActive check.
            delay(500L)
        }
    }
}
