package app.ui

import android.content.Context

/**
 * The theme mode (0 light, 1 dark, 2 black) the app shows now: the one the last theme change
 * synced ("theme_sync_prefs"), else the startup snapshot's ("startup_visual_v1"), else the
 * system's.
 */
object ThemeSettings {
    @JvmStatic
    fun themeMode(context: Context): Int {
        val synced = context.getSharedPreferences("theme_sync_prefs", Context.MODE_PRIVATE)
        // A synced value wins even when it is 0; out-of-range values are clamped, e.g. 5 becomes
        // 2.
        if (synced.contains("theme_mode_sync")) return synced.getInt("theme_mode_sync", 0).coerceIn(0, 2)
        val startup = context.getSharedPreferences("startup_visual_v1", Context.MODE_PRIVATE)
        // The snapshot counts only once it is marked ready; a missing theme key falls back to the
        // system default.
        if (startup.getBoolean("ready", false)) {
            return startup.getInt("theme", StartupVisual.defaultTheme(context)).coerceIn(0, 2)
        }
        return StartupVisual.defaultTheme(context)
    }
}
