package app.ui

import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import ru.torsavel.dabradiotest.MainActivity

/**
 * Once the first frame is drawn, asks for the insets again and repaints the window background,
 * so the bar sizes measured on the first pass reach the layout.
 */
class InsetsRefreshTask(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the first frame, so the insets are requested only after it.
        activity.firstFrameReady.await()
        // Any throwable is swallowed, so a failure here cannot cancel the launching scope.
        try {
            ViewCompat.requestApplyInsets(activity.window.decorView)
            activity.applyWindowBackground()
        } catch (_: Throwable) {
        }
    }
}
