package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.torsavel.dabradiotest.MainActivity

/**
 * While the activity is resumed and auto theme is on, re-checks the automatic theme once a
 * minute, so a sunrise or sunset switches the theme without a restart.
 */
class AutoThemeTask(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Waits before the first check, so the check at resume is left to the caller; delay
            // also ends the loop on cancellation.
            delay(60_000L)
            // Ends the task for good once auto theme is off; the task does not restart itself.
            if (!activity.autoThemeEnabled.value) return
            activity.syncAutoTheme()
        }
    }
}
