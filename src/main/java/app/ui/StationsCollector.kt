package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * Fills the station candidates at start: the live service list if there is one, else the list the
 * service saved last. Later lists arrive through DabRadioService.stationsListener.
 */
class StationsCollector(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The live list wins. The saved one is read off the main thread, and any failure there
        // counts as no stations.
        val stations = DabRadioService.stationList.ifEmpty {
            withContext(Dispatchers.IO) { runCatching { StationStore.load(activity).first }.getOrDefault(emptyList()) }
        }
        // Candidates already filled in, for example by the stations listener, are not overwritten,
        // and an empty result changes nothing.
        if (stations.isEmpty() || activity.stationCandidates.isNotEmpty()) return
        activity.stationCandidates = stations
        activity.rebuildStationList()
        activity.checkScanProgress()
    }
}
