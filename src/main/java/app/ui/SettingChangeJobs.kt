/*
 * Each class is a launched block that stores one setting through saveSetting. The layout-mode,
 * radio-layout-mode and nav-edge blocks read the activity's state when they run, so they store
 * whatever value it holds at that moment. The other blocks store the value or tuning they were
 * built with. Blocks given a mirror write it to SharedPreferences first and then edit the
 * DataStore; the rest write only the DataStore.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity
import kotlin.coroutines.Continuation

/*
 * Coroutine blocks MainActivityAction launches after changing one setting in the activity state:
 * each stores that setting in the settings DataStore (and, for the settings the first frame
 * depends on, in the `startup_visual_v1` mirror onCreate reads). The continuation argument is the
 * one the launch site passes (always null).
 */

/** The selected layout slot (MainActivityAction 18). */
private val layoutSlotKey = intPreferencesKey("layout_slot")

/**
 * Applies mirror as an extension on a fresh editor, so a null mirror skips SharedPreferences
 * entirely. Both writes run on Dispatchers.IO, so a caller on the main thread is not blocked, and
 * the function returns only after the DataStore edit finishes.
 */
private suspend fun saveSetting(
    context: Context,
    mirror: (SharedPreferences.Editor.() -> Unit)?,
    update: (MutablePreferences) -> Unit,
) {
    withContext(Dispatchers.IO) {
        if (mirror != null) {
            // Opens the mirror file in private mode. It has the same name onCreate reads, so the
            // two must stay in step.
            val editor = context.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE).edit()
            editor.mirror()
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A later read of startup_visual_v1 in the same process therefore sees the
            // value even before the file is written.
            editor.apply()
        }
        // The DataStore edit runs after the mirror has been applied. If the edit throws, the
        // exception propagates out of the block, and the mirror keeps the new value while the
        // DataStore keeps the old one.
        AppSettings.dataStore(context).edit { update(it) }
    }
}

class LayoutModeChanged(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read when the block runs, not when it was launched, so rapid changes save the latest
        // mode.
        val mode = activity.uiSize.intValue
        saveSetting(activity, { putInt("ui_size", mode) }) { it[AppSettings.uiSizeModeKey] = mode }
    }
}

class BandIndexChanged(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mirror key and the DataStore key both take this value, radioLayoutMode.
        val mode = activity.radioLayoutMode.intValue
        saveSetting(activity, { putInt("radio_layout_mode", mode) }) { it[AppSettings.radioLayoutModeKey] = mode }
    }
}

class SignalLevelChanged(
    private val activity: MainActivity,
    private val tuning: LayoutTuning,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The tuning's toString() text is the stored form. The same string goes to both stores so
        // the first frame and the settings agree.
        val text = tuning.toString()
        saveSetting(activity, { putString("layout", text) }) { it[StringDecoder.primaryLayoutKey] = text }
    }
}

class SignalQualityChanged(
    private val activity: MainActivity,
    private val tuning: LayoutTuning,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = tuning.toString()
        saveSetting(activity, { putString("dashboard_tuning", text) }) { it[StringDecoder.secondaryLayoutKey] = text }
    }
}

class SignalStrengthChanged(
    private val activity: MainActivity,
    private val tuning: LayoutTuning,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = tuning.toString()
        saveSetting(activity, { putString("drive_tuning", text) }) { it[StringDecoder.tertiaryLayoutKey] = text }
    }
}

class ScanStepChanged(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mirror key is "nav_edge" and the DataStore key is navEdgeOverrideKey, both holding
        // the value read here.
        val edge = activity.navEdgeHint.intValue
        saveSetting(activity, { putInt("nav_edge", edge) }) { it[AppSettings.navEdgeOverrideKey] = edge }
    }
}

class StatusBarChanged(
    private val activity: MainActivity,
    private val visible: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the flag passed at construction, not a value read from the activity.
        saveSetting(activity, { putBoolean("show_status", visible) }) { it[AppSettings.showStatusKey] = visible }
    }
}

class NavBarChanged(
    private val activity: MainActivity,
    private val visible: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, { putBoolean("show_nav", visible) }) { it[AppSettings.showNavKey] = visible }
    }
}

class StereoChanged(
    private val activity: MainActivity,
    private val twoRows: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, { putBoolean("two_rows", twoRows) }) { it[AppSettings.twoRowStationListKey] = twoRows }
    }
}

/** The station list mode (StationSettings.listMode; 1 or 0). */
class IntSettingChanged(
    private val activity: MainActivity,
    private val value: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This block and the ones below it pass a null mirror, so these settings reach only the
        // DataStore.
        saveSetting(activity, null) { it[StationSettingsKeys.modeKey] = value }
    }
}

class TuningChanged(
    private val activity: MainActivity,
    private val value: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, null) { it[StationSettingsKeys.firstToggleKey] = value }
    }
}

class SearchingChanged(
    private val activity: MainActivity,
    private val value: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, null) { it[StationSettingsKeys.secondToggleKey] = value }
    }
}

class ConnectedChanged(
    private val activity: MainActivity,
    private val value: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, null) { it[StationSettingsKeys.thirdToggleKey] = value }
    }
}

class PairedChanged(
    private val activity: MainActivity,
    private val value: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(activity, null) { it[StationSettingsKeys.fourthToggleKey] = value }
    }
}

class LayoutSlotChanged(
    private val activity: MainActivity,
    private val value: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses this file's own layout_slot key rather than a key from AppSettings.
        saveSetting(activity, null) { it[layoutSlotKey] = value }
    }
}
