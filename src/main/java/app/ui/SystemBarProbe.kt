package app.ui

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import ru.torsavel.dabradiotest.MainActivity

/** Which system bars the head unit's system UI shows. */
data class SystemBars(
    @JvmField val statusBar: Boolean,
    @JvmField val navigationBar: Boolean,
)

/**
 * Asks the framework resources whether the device has a status bar (a positive
 * status_bar_height) and a navigation bar (config_showNavigationBar). A missing or failing
 * resource counts as no bar.
 */
class SystemBarProbe(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> SystemBars {
    override suspend fun invoke(scope: CoroutineScope): SystemBars {
        val resources = activity.resources
        // runCatching turns a missing or failing resource lookup into false, so the probe itself
        // never throws.
        val statusBar = runCatching {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 for an unknown name, so the size is read only for a real id.
            id > 0 && resources.getDimensionPixelSize(id) > 0
        }.getOrDefault(false)
        val navigationBar = runCatching { systemFlag(resources, "config_showNavigationBar") }.getOrDefault(false)
        return SystemBars(statusBar, navigationBar)
    }

    private fun systemFlag(resources: Resources, name: String): Boolean {
        val id = resources.getIdentifier(name, "bool", "android")
        // An id of 0 means no such resource, and getBoolean is then never reached.
        return id > 0 && resources.getBoolean(id)
    }
}
