package app.ui

import android.view.View
import ru.torsavel.dabradiotest.MainActivity

/**
 * Layout listener on MainActivity's decor view. The first layout is handed to MainActivityAction
 * of the same kind (1: layout ready, deferred service start); a later change of the decor size
 * schedules the layout checks.
 */
class DecorLayoutListener(
    private val kind: Int,
    private val activity: MainActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Until the layout is marked ready, every layout event goes to the first-layout action and
        // never to the checks.
        if (!activity.layoutReady) {
            // MainActivityAction 1 marks the layout ready, completes firstFrameReady and posts the
            // deferred service start.
            if (v != null) MainActivityAction(activity, kind).invoke(v)
            return
        }
        // Only a change of size counts. A move that keeps width and height (left 0→10 with right
        // 100→110) schedules nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            activity.scheduleLayoutChecks("layout")
        }
    }
}
