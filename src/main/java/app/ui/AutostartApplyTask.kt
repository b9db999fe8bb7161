package app.ui

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.torsavel.dabradiotest.MainActivity

/**
 * Stores the autostart and smart-wake choice in the settings DataStore and in the
 * `startup_visual_v1` mirror that onCreate reads before the first frame.
 */
class AutostartApplyTask(
    private val activity: MainActivity,
    private val autostart: Boolean,
    private val smartWake: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both writes run on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) {
            // Mirror first, so synchronous readers see the choice even if the DataStore edit below
            // fails or is cancelled.
            activity.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE).edit()
                .putBoolean("autostart", autostart)
                .putBoolean("smart_wake", smartWake)
                .apply()
            // The suspending DataStore edit ends the task only after the new values are written.
            AppSettings.dataStore(activity).edit { prefs ->
                prefs[AppSettings.autostartOnUsbKey] = autostart
                prefs[AppSettings.smartWakeKey] = smartWake
            }
        }
    }
}
