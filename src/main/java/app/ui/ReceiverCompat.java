package app.ui;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            String broadcastPermission,
            Handler scheduler,
            int flags) {
        // A non-exported receiver without its own permission is guarded by the app's private permission.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // The permission name is the app's package name followed by a fixed suffix, so it is
            // different for each app.
            String receiverPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // The app must hold this permission itself; if it does not, registering fails with a
            // RuntimeException that names the permission to add.
            if (PermissionChecker.checkSelfPermission(context, receiverPermission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException(String.join("",
                        "Permission ", receiverPermission, " is required by your application to receive broadcasts, please add it to your manifest"));
            }

            // This path passes the permission but no flags, so only senders holding that
            // permission can deliver broadcasts to the receiver.
            return context.registerReceiver(receiver, filter, receiverPermission, scheduler);

        } else {
            return context.registerReceiver(
                    receiver,
                    filter,
                    broadcastPermission,
                    scheduler,
                    flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            );
        }
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent service) {
        // The service intent is handed straight to Context.startForegroundService with no check of
        // its own.
        return context.startForegroundService(service);
    }
}
