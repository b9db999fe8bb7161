package app.ui

import android.content.Context
import android.content.res.Configuration

/**
 * Startup defaults: the theme follows the system's night mode (1 dark) or is light (0); a stored
 * UI size maps as AppSettings maps it.
 */
object StartupVisual {
    @JvmStatic
    fun defaultTheme(context: Context): Int {
        // Masking keeps only the night bits; UI_MODE_NIGHT_NO and UNDEFINED both give light.
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (night == Configuration.UI_MODE_NIGHT_YES) 1 else 0
    }

    @JvmStatic
    fun uiSizeOf(raw: Int): Int = AppSettings.toUiSizeMode(raw)
}
