package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

/**
 * Reads the startup settings from the settings DataStore (MappingFlow mode 2) and applies them,
 * then mirrors them into `startup_visual_v1`, so the next start can apply them before the first
 * frame. Without a saved snapshot, content counts as shown once the settings are applied.
 */
class StartupRestoreTask(
    private val snapshot: StartupVisualSnapshot?,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DataStore read and mapping run off the main thread; any failure gives null, and
        // nothing is applied or saved.
        val state = withContext(Dispatchers.IO) {
            runCatching {
                var result: StartupState? = null
                // The collector keeps the mapped value; result stays null if nothing is emitted.
                MappingFlow(FlowCollector { result = it as StartupState }, 2)
                    .emit(AppSettings.dataStore(activity).data.first())
                result
            }.getOrNull()
        }
        // A result equal to the mirrored snapshot means the first frame already used these values,
        // so nothing is reapplied or rewritten.
        if (state != null && state != snapshot) {
            activity.applySnapshot(state)
            activity.applySplashTheme(activity.currentThemeMode())
            activity.applySystemBars()
            withContext(Dispatchers.IO) { save(activity, state) }
        }
        // Runs even when the read failed, so without a snapshot content is still marked shown.
        if (snapshot == null) activity.onContentShown()
    }

    private fun save(context: Context, state: StartupState) {
        // Only the scalar settings are mirrored; the three LayoutTuning values are not written
        // here.
        context.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE).edit()
            .putBoolean("ready", true)
            .putInt("theme", state.themeMode)
            .putInt("ui_size", state.uiScaleMode)
            .putInt("radio_layout_mode", state.radioLayoutMode)
            .putBoolean("two_rows", state.useTwoRowsAtRisk)
            .putBoolean("show_status", state.showStatusBarIcons)
            .putBoolean("show_nav", state.showNavigationBarItems)
            .putInt("nav_edge", state.navigationBarEdgeHint)
            .putBoolean("autostart", state.backgroundAutoStart)
            .putBoolean("smart_wake", state.backgroundSmartWake)
            .apply()
    }
}
