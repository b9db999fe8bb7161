package ru.torsavel.dabradiotest

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ui.Preset
import app.ui.Station
import java.util.concurrent.ConcurrentHashMap

/**
 * The foreground service that owns the USB DAB/FM dongle. Its companion holds the state that
 * the activities read: the running list of stations, the dongle's id for each station key, and
 * the custom FM stations.
 */
class DabRadioService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        var liveStations: List<Station> = emptyList()

        @JvmField
        var liveStationIds: Map<String, Int> = emptyMap()

        @JvmField
        val customStations = ConcurrentHashMap<Int, Preset>()

        /** Replaces the custom stations with those in the FM range 87.5..108.0 MHz. */
        @JvmStatic
        fun updateCustomStations(list: List<Preset>) {
            customStations.clear()
            list.filter { it.frequency in 875..1080 }.forEach { customStations[it.stationId()] = it }
        }
    }
}
