package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity

/**
 * The root screen. Without a licence or trial it is the activation screen; otherwise the radio
 * screen (RadioScreen). The status line both show is worked out here from the activity's state.
 */
@Composable
fun MainScreen(activity: MainActivity) {
    // Keyed on Unit, so it runs once when first composed and never on recomposition.
    LaunchedEffect(Unit) { activity.onContentShown() }
    val dongle = activity.dongleStatus.value
    // A missing dongle overrides any status text. Otherwise the text shows while connecting or
    // whenever it is not blank.
    val status = when {
        !dongle.isAvailable() -> "Подключите радиодонгл и разрешите доступ"
        activity.isConnecting() || activity.statusText.value.isNotBlank() -> activity.statusText.value
        else -> ""
    }

    val colors = if (activity.isDarkTheme()) darkColorScheme() else lightColorScheme()
    // Kept across recomposition with remember, not rememberSaveable, so the typed code is lost on
    // a configuration change.
    var code by remember { mutableStateOf("") }
    MaterialTheme(colorScheme = colors) {
        Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
            // Without a licence or trial the activation screen stands in place of the radio.
            if (activity.isBlocked()) Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // Until the device info arrives the state reads CHECKING with a dongle attached,
                // ABSENT without one.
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
            } else RadioScreen(activity)
        }
    }
}

/**
 * The radio screen: the first commit's RadioLayout, which picks the classic, panel or comfort
 * layout by the activity's radioLayoutMode and holds the menu, the settings panel and the layout
 * editor. Everything comes from the activity's state; the favourites and the station-list switches
 * are the station settings kept in the DataStore (read as MappingFlow's mode 1 builds them, written
 * by MainActivityAction 13..17 and toggleFavorite below). The position comes from the service's
 * live list, as the activity's stationIndex does; a tuned station outside it shows the frequency
 * the dongle reported with it. Mute is the service's muted state, toggled by a long press on the
 * frequency through DabRadioController.setMute. While the activity's menu is expanded, the
 * quick settings panel (SettingsScreen) lies over the end side.
 */
@Composable
internal fun RadioScreen(activity: MainActivity) {
    // Tied to this composition. A favourite write still pending is cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()
    val store = remember(activity) { AppSettings.dataStore(activity) }
    // Remembered per store, so collectAsState keeps one collection instead of restarting it on
    // every recomposition. Until the first read, settings is null and every fallback below
    // applies.
    val settings = remember(store) {
        flow<Any?> { store.data.collect(MappingFlow(this, 1)) }
    }.collectAsState(initial = null).value as StationSettings?
    val favorites = settings?.ids ?: DabRadioService.favoriteIds
    val stations = activity.stationList
    val index = activity.stationIndex.intValue
    val count = activity.stationCount.intValue
    // stationIndex counts from 1. An index of 0, or one past the live list, yields no current
    // station.
    val current = if (count > 0) DabRadioService.liveStations.getOrNull(index - 1) else null
    // The activity's name wins unless it is blank.
    val name = activity.stationName.value.ifBlank { current?.name ?: "" }
    val band = current?.band ?: 1
    val themeMode = activity.currentThemeMode()

    // The highlight goes to -1 when the id is not in the list. Without a running service, the
    // service is started and this selection is not sent.
    fun tune(id: Int) {
        activity.setHighlightedIndex(stations.indexOfFirst { it.id == id })
        val service = DabRadioService.instanceRef.get()
        if (service == null) activity.startRadioService(false) else service.dispatch(SelectEvent(id))
    }

    fun step(forward: Boolean) {
        if (stations.isEmpty()) return
        // No current station, or one outside the list, gives -1 here.
        val position = stations.indexOfFirst { it.id == current?.id }
        // Wraps at both ends. With 5 stations, forward from 4 gives 0 and back from 0 gives 4.
        // From -1, forward picks the first and back picks the last.
        val next = when {
            position < 0 -> if (forward) 0 else stations.size - 1
            forward -> (position + 1) % stations.size
            else -> (position - 1 + stations.size) % stations.size
        }
        tune(stations[next].id)
    }

    fun toggleFavorite(id: Int) {
        val updated = if (id in favorites) favorites - id else favorites + id
        // Updated in memory first so the screen changes at once. The DataStore write follows
        // asynchronously.
        DabRadioService.favoriteIds = updated
        scope.launch {
            // Stored as a set of strings, so order and duplicates are not kept.
            store.edit { prefs -> prefs[StationSettingsKeys.idsKey] = updated.map { it.toString() }.toSet() }
        }
    }

    fun scan() {
        val service = DabRadioService.instanceRef.get()
        // Without a running service it is only started; no scan command is sent.
        if (service == null) activity.startRadioService(false) else service.applyScanCommand(0)
    }

    val onSetAutoTheme = { on: Any? ->
        if (on == true) {
            activity.enableAutoTheme()
        } else {
            AutomaticThemeManager.setAutomaticEnabled(activity, false)
            activity.setAutoThemeEnabled(false)
            activity.restartAutoThemeJob()
        }
    }
    val onSelectTheme = { mode: Any? -> activity.applyTheme(mode as Int, true) }
    val onSetDiagnostics = { shown: Any? -> activity.logPanelVisible.value = shown as Boolean }
    // The menu's information row and the settings footer offer the update check and its result.
    val update = activity.updateInfo.value as? UpdateInfo
    val checkUpdate = { activity.checkForUpdate(true) }
    val layout = RadioLayout(
        activity.inMultiWindow || activity.partialWindow, activity.radioLayoutMode.intValue, activity.uiSize.intValue,
        activity.isStatusBarVisible(), activity.barsLocked.value, activity.isNavBarVisible(),
        activity.dashboardTuning.value, activity.driveTuning.value, activity.layout.value,
        band, current?.let { activity.fmFrequencyOf(it) } ?: DabRadioService.lastFrequency.coerceAtLeast(0), settings?.secondToggle ?: false,
        activity.isDarkTheme(), themeMode, activity.statusBarHeight.intValue, activity.statusBarSize,
        activity.navBarBottom.intValue, activity.navBarLeft.intValue, activity.navBarRight.intValue,
        stations, favorites,
        { DabRadioController.sendRawBytes(byteArrayOf(0x80.toByte(), 0x91.toByte())) }, { step(true) }, { step(false) },
        current?.id ?: -1, { id: Any? -> tune(id as Int) },
        { DabRadioController.sendRawBytes(byteArrayOf(0x80.toByte(), 0x90.toByte())) },
        activity.isConnecting(), themeMode == 2, activity.statusText.value,
        settings?.firstToggle ?: false, settings?.thirdToggle ?: false,
        MainActivityAction(activity, 14), MainActivityAction(activity, 16),
        activity.isDarkTheme(), activity.signalLevel.intValue.coerceAtLeast(0), name, settings?.listMode ?: 0,
        { id: Any? -> toggleFavorite(id as Int) },
        { if (DabRadioService.instanceRef.get() != null) activity.stopRadio() else activity.startRadioService(false) },
        { activity.addManualStation() }, DabRadioService.muted.value,
        { DabRadioController.setMute(!DabRadioService.muted.value) }, { activity.openStationList() }, settings?.fourthToggle ?: false,
        0L, {}, activity.hasActiveSource(), activity.serviceState.intValue, { scan() },
        onSelectTheme, activity.autoThemeEnabled.value, onSetAutoTheme, MainActivityAction(activity, 3),
        update?.title ?: "", update != null, update?.summary ?: "", checkUpdate,
        activity.isDebugMode(), activity.logPanelVisible.value, onSetDiagnostics,
        activity.twoRows.value, activity.autostartEnabled.value, activity.smartWakeEnabled.value,
        MainActivityAction(activity, 11), MainActivityAction(activity, 12), MainActivityAction(activity, 15),
        MainActivityAction(activity, 17), MainActivityAction(activity, 13), MainActivityAction(activity, 8),
        MainActivityAction(activity, 9), MainActivityAction(activity, 10), MainActivityAction(activity, 2),
        activity.navEdgeHint.intValue, MainActivityAction(activity, 7),
        MainActivityAction(activity, 5), MainActivityAction(activity, 6), MainActivityAction(activity, 4),
    )
    // Read inside MainScreen's MaterialTheme, so these are the same light or dark colours chosen
    // there.
    val colors = MaterialTheme.colorScheme
    Box(modifier = Modifier.fillMaxSize()) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Changed flags 2, as for the activation screen: the scope is this BoxWithConstraints'.
            Composer.forRuntime(layout).invoke(androidx.compose.foundation.layout.b(this), currentComposer, 2)
        }
        // Drawn after the layout inside the same Box, so the panel lies on top of it at the top
        // end.
        if (activity.menuExpanded.value) Box(modifier = Modifier.align(Alignment.TopEnd).padding(12.dp)) {
            val settingsPanel = SettingsScreen(
                360f, 1f, activity.isDarkTheme(), activity.autoThemeEnabled.value, onSetAutoTheme,
                { activity.menuExpanded.value = false }, activity.isDebugMode(), activity.logPanelVisible.value,
                onSetDiagnostics, update?.title ?: "", !activity.updateChecking.value, update?.summary ?: "", checkUpdate,
                colors.primary.value.toLong(), { activity.menuExpanded.value = false },
                colors.onSurface.value.toLong(), band == 1, {}, themeMode, onSelectTheme,
                activity.radioLayoutMode.intValue, MainActivityAction(activity, 3), activity,
            )
            Composer.forRuntime(settingsPanel).invoke(currentComposer, 0)
        }
    }
}
