package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

/**
 * Starts a dongle session: the attached dongles are detected off the main thread, the state is
 * applied and watched, and the radio service is started when allowed (with a state kick when
 * forced or reconnecting). A start that became disallowed stops the radio.
 */
class SessionTask(
    private val activity: MainActivity,
    private val reconnect: Boolean,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the detection runs on IO. The rest resumes on the caller's dispatcher, where the
        // activity state is touched.
        val state = withContext(Dispatchers.IO) { DongleScanner.detect(activity) }
        // Read before setDongleState, so the branch below can tell when this detection took away a
        // permission that was there before.
        val wasAllowed = activity.canStartService()
        activity.setDongleState(state)
        activity.watchDongle(state)
        if (activity.canStartService()) {
            // The state kick is requested on a forced start or a reconnect, never on a plain
            // start.
            activity.startRadioService(force || reconnect)
        } else if (wasAllowed) {
            activity.stopRadio()
        }
    }
}

/**
 * The session start in exclusive mode: the radio stays stopped and only the exclusive-mode
 * handling runs, once, or again when forced.
 */
class ExclusiveSessionTask(
    private val activity: MainActivity,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without force, the handling runs at most once while exclusiveHandled stays set.
        if (force || !activity.exclusiveHandled) activity.handleExclusiveMode()
    }
}
