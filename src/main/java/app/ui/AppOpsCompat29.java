/*
 * Static pass-throughs for the API 29 app-op calls: fetch the AppOpsManager from a context, check
 * an op without throwing, and read the context's op package name.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;

/** The API 29 app-op calls (AppOpsManagerCompat.Api29Impl's members) as static pass-throughs. */
public final class AppOpsCompat29 {
    private AppOpsCompat29() {
    }

    public static AppOpsManager appOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        // With no manager, the check answers 1 (AppOpsManager.MODE_IGNORED) instead of failing on
        // null.
        if (manager == null) {
            return 1;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }
}
