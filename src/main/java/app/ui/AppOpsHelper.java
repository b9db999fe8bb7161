/*
 * Static pass-throughs to Context.getSystemService and AppOpsManager: each method forwards its
 * arguments unchanged and returns the platform's own result, so callers receive the raw app-op
 * mode integers.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    public static <T> T getSystemServiceOf(Context context, Class<T> cls) {
        return (T) context.getSystemService(cls);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    /**
     * Unlike noteProxyOp, this variant reports a denied op through its returned mode instead of
     * throwing SecurityException.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }

    public static String permissionToOp(String str) {
        return AppOpsManager.permissionToOp(str);
    }
}
