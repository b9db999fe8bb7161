package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity
import kotlin.coroutines.Continuation

/**
 * Launched by DeferredAction after it has cleared the manual stations: drops their keys from the
 * saved station key -> id map (StationStore), so a later list does not give them the old ids.
 * The continuation argument is the one the launch site passes (always null).
 */
class ClearStationsJob(
    private val activity: MainActivity,
    private val keys: Set<String>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty key set returns at once, without reading or writing preferences.
        if (keys.isEmpty()) return
        withContext(Dispatchers.IO) {
            // prefsLock is held across both load and save, so no other holder of the lock writes
            // between the two.
            synchronized(Intrinsics.prefsLock) {
                // If loading fails, nothing is written and the saved map stays as it was.
                val (stations, ids) = runCatching { StationStore.load(activity) }.getOrNull() ?: return@synchronized
                // The save happens only when some key is present; ids - keys builds a new map
                // without them.
                if (ids.keys.any { it in keys }) StationStore.save(activity, stations, ids - keys)
            }
        }
    }
}
