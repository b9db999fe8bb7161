/*
 * Static helpers that ask a `NotificationManager` whether notifications are enabled and what
 * importance level applies.
 */
package app.ui;

import android.app.NotificationManager;

public abstract class NotificationUtils {
    public static boolean notificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }

    public static int importanceOf(NotificationManager manager) {
        return manager.getImportance();
    }
}
