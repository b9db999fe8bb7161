package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

/** Loads the user's manual FM stations into presetList and rebuilds the combined station list. */
class PresetsCollector(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presets = withContext(Dispatchers.IO) {
            // runCatching turns any exception from loading into an empty list, so a failed load
            // also clears the presets held before.
            runCatching { loadCustomStations(activity) }.getOrDefault(emptyList())
        }
        // Clearing and refilling run after withContext returns, on the caller's dispatcher, not on
        // IO.
        activity.presetList.clear()
        activity.presetList.addAll(presets)
        activity.rebuildStationList()
    }
}
