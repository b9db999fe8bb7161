/*
 * Stores a theme mode, clamped to 0..2 (for example, 5 becomes 2), in two shared preference files
 * and the app's DataStore. It also marks the startup visual preferences as ready.
 */
package app.ui

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import ru.torsavel.dabradiotest.MainActivity

internal class ThemeSyncJob(
    private val activity: MainActivity,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val themeMode = mode.coerceIn(0, 2)
        val ctx: Context = activity
        // These writes use apply, so they return before reaching disk. Only the DataStore edit at
        // the end suspends until its write completes.
        ctx.getSharedPreferences("theme_sync_prefs", Context.MODE_PRIVATE)
            .edit()
            .putInt("theme_mode_sync", themeMode.coerceIn(0, 2))
            .apply()
        ctx.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("ready", true)
            .putInt("theme", themeMode)
            .apply()
        AppSettings.dataStore(ctx).edit { it[AppSettings.themeModeKey] = themeMode }
    }
}
