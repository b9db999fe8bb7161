package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import java.util.Locale
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * The radio screen: the current station (name and frequency), the connection and dongle status,
 * previous/next and a favourite switch for the current station, and the station list, where a tap
 * tunes that station. Everything is read from the activity's state; the position comes from the
 * service's live list, as the activity's stationIndex does.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    LaunchedEffect(Unit) { activity.onContentShown() }
    val scope = rememberCoroutineScope()
    val store = remember(activity) { AppSettings.dataStore(activity) }
    val favorites = remember(store) {
        store.data.map { prefs -> (prefs[StationSettingsKeys.idsKey] ?: emptySet()).mapNotNull { it.toIntOrNull() }.toSet() }
    }.collectAsState(initial = DabRadioService.favoriteIds).value
    val stations = activity.stationList
    val index = activity.stationIndex.intValue
    val count = activity.stationCount.intValue
    val current = if (count > 0) DabRadioService.liveStations.getOrNull(index - 1) else null
    val name = activity.stationName.value.ifBlank { current?.name ?: "" }
    val dongle = activity.dongleStatus.value
    val status = when {
        !dongle.isAvailable() -> "Подключите радиодонгл и разрешите доступ"
        activity.isConnecting() || activity.statusText.value.isNotBlank() -> activity.statusText.value
        else -> ""
    }

    fun tune(station: Station) {
        activity.setHighlightedIndex(stations.indexOf(station))
        val service = DabRadioService.instanceRef.get()
        if (service == null) activity.startRadioService(false) else service.dispatch(SelectEvent(station.id))
    }

    fun step(forward: Boolean) {
        if (stations.isEmpty()) return
        val position = stations.indexOfFirst { it.id == current?.id }
        val next = when {
            position < 0 -> if (forward) 0 else stations.size - 1
            forward -> (position + 1) % stations.size
            else -> (position - 1 + stations.size) % stations.size
        }
        tune(stations[next])
    }

    fun toggleFavorite(station: Station) {
        val updated = if (station.id in favorites) favorites - station.id else favorites + station.id
        DabRadioService.favoriteIds = updated
        scope.launch {
            store.edit { prefs -> prefs[StationSettingsKeys.idsKey] = updated.map { it.toString() }.toSet() }
        }
    }

    val colors = if (activity.isDarkTheme()) darkColorScheme() else lightColorScheme()
    var code by remember { mutableStateOf("") }
    MaterialTheme(colorScheme = colors) {
        Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
            // Without a licence or trial the activation screen stands in place of the radio.
            if (activity.isBlocked()) Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                val deviceStatus = activity.deviceInfo.value?.state
                    ?: if (dongle.isAvailable()) DeviceStatus.CHECKING else DeviceStatus.ABSENT
                val content = ActivationScreen(
                    true, 1f, colors.primary.value.toLong(), colors.onSurface.value.toLong(), status, deviceStatus,
                    false, colors.outline.value.toLong(), code, activity.isCompactLayout(), dongle.isAvailable(),
                    { value: Any? -> code = value as String }, false, false, { activity.startSession(true, true) },
                    colors.tertiary.value.toLong(), activity.dongleKey.value, { UsbDeviceIds.requestUsbPermission(activity) },
                )
                // Changed flags 2: the receiver is the same Column scope, so the content does not
                // record it as a slot after this scope's groups.
                Composer.forRuntime(content).invoke(this, currentComposer, 2)
            } else Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Text(text = name.ifBlank { "—" }, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                Text(
                    text = listOfNotNull(current?.let { frequencyLabel(activity, it) }, if (count > 0) "$index / $count" else null)
                        .joinToString("   "),
                    fontSize = 18.sp
                )
                if (status.isNotEmpty()) {
                    Text(text = status, color = colors.primary, modifier = Modifier.padding(top = 4.dp))
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = { step(false) }, enabled = stations.isNotEmpty()) { Text("◀ Назад") }
                    TextButton(onClick = { step(true) }, enabled = stations.isNotEmpty()) { Text("Вперёд ▶") }
                    TextButton(onClick = { current?.let { toggleFavorite(it) } }, enabled = current != null) {
                        Text(if (current != null && current.id in favorites) "★ В избранном" else "☆ В избранное")
                    }
                }
                HorizontalDivider()
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    itemsIndexed(stations) { position, station ->
                        val selected = station.id == current?.id || position == activity.highlightedIndex.intValue
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(if (selected) colors.secondaryContainer else colors.background)
                                .clickable { tune(station) }
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = if (station.id in favorites) "★" else " ", modifier = Modifier.padding(end = 8.dp))
                            Text(text = station.name, modifier = Modifier.weight(1f))
                            Text(text = frequencyLabel(activity, station))
                        }
                    }
                }
            }
        }
    }
}

/** AM in kHz, FM in MHz (stored in 0.1 MHz), DAB as its channel frequency. */
private fun frequencyLabel(activity: MainActivity, station: Station): String = when (station.band) {
    0 -> "${station.frequency} kHz"
    1 -> activity.fmFrequencyOf(station).takeIf { it > 0 }?.let { String.format(Locale.ROOT, "%.1f MHz", it / 10.0) } ?: ""
    else -> DabChannels.frequencyLabel(station.frequency)
}
