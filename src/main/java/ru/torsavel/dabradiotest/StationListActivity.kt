/*
 * Shows the combined DAB and custom station list and returns the picked station to the caller.
 * Live lists from DabRadioService win over StationStore's saved ones, the custom stations are
 * pushed to DabRadioService, band-1 stations shadowed by a custom id are dropped, and the rest are
 * sorted by band, service id and key. An empty result shows a hint text in place of the list.
 */
package ru.torsavel.dabradiotest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.Station
import app.ui.StationAdapter
import app.ui.StationStore
import app.ui.ThemeSettings
import app.ui.loadCustomStations

class StationListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate to apply to the inflated views; a nonzero
        // themeMode picks AppTheme and zero picks the light theme.
        setTheme(if (ThemeSettings.themeMode(this) != 0) R.style.AppTheme else R.style.AppThemeLight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_list)
        val rvStations = findViewById<RecyclerView>(R.id.rvStations)
        val tvEmpty = findViewById<TextView>(R.id.tvEmpty)

        // Берём сохранённые адреса, а если сервис сейчас запущен — его живой список.
        val (savedStations, savedIds) = StationStore.load(this)
        val dabStations = if (DabRadioService.liveStations.isNotEmpty()) DabRadioService.liveStations else savedStations
        val customStations = loadCustomStations(this)
        DabRadioService.updateCustomStations(customStations)
        // Stations and ids are chosen independently, so if only one live list is filled, live
        // stations can be paired with saved ids or the reverse.
        val stationIds = if (DabRadioService.liveStationIds.isNotEmpty()) DabRadioService.liveStationIds else savedIds
        // DAB-станции, чьи идентификаторы заняты пользовательскими станциями, не показываются.
        val servedIds = customStations.map { it.id }.toHashSet()
        // Only band-1 stations are filtered: one is hidden when its serviceId, or its mapped id
        // from stationIds (0 when the key is absent), matches a custom id, e.g. serviceId 7
        // alongside a custom station with id 7.
        val sourceDabStations = dabStations.filter { station ->
            station.band != 1 ||
                (station.serviceId !in servedIds && (stationIds[station.key] ?: 0) !in servedIds)
        }
        val list = (sourceDabStations + customStations.map { it.toStation() })
            .sortedWith(compareBy<Station>({ it.band }, { it.serviceId }, { it.key }))

        if (list.isEmpty()) {
            tvEmpty.text = "Список пуст. Подключите донгл и подождите — он сам отдаёт список. SCAN нужен только чтобы обновить список."
            tvEmpty.visibility = View.VISIBLE
            rvStations.visibility = View.GONE
            // Returning here leaves the RecyclerView without a layout manager or adapter.
            return
        }
        tvEmpty.visibility = View.GONE
        rvStations.visibility = View.VISIBLE

        rvStations.layoutManager = LinearLayoutManager(this)
        // The result carries the index into the sorted list and the picked station's id, which
        // MainActivity's result callback submits.
        rvStations.adapter = StationAdapter(list, stationIds) { station, position -> setResult(RESULT_OK, Intent().putExtra("position", position).putExtra("station_id", station.id)); finish() }
    }
}
