package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the radio screen to one task. MainActivity.onCreate asks isAllowed and finishes its task
 * when refused: that happens only when another instance of the same screen is still running in a
 * different task (a head-unit launcher or a receiver started a second one), so the second task
 * goes and the running one stays. The first launch, a re-creation (rotation, theme change) and a
 * launch after the last instance finished are allowed.
 */
public final class LaunchGuard {
    /**
     * Weak, so a finished activity can be collected; an empty reference lets the next launch
     * through.
     */
    private static WeakReference<Activity> running = new WeakReference<>(null);

    private LaunchGuard() {
    }

    /**
     * Synchronized so the check and the replacement of running happen as one step.
     */
    public static synchronized boolean isAllowed(Activity activity) {
        Activity other = running.get();
        // The same instance asking again is allowed and recorded again; an activity of another
        // class never blocks.
        if (other != null && other != activity && other.getClass() == activity.getClass()
                && !other.isFinishing() && !other.isDestroyed() && other.getTaskId() != activity.getTaskId()) {
            return false;
        }
        // The allowed activity becomes the one later launches are compared with.
        running = new WeakReference<>(activity);
        return true;
    }
}
