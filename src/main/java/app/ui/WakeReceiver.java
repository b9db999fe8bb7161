/*
 * Reacts to broadcasts by resetting or scheduling launches, with autostart taking precedence over
 * smart wake whenever both are enabled. A screen-off broadcast clears runtime timestamps and
 * flags. Any other action, including none, schedules a launch through SharedSingleton.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import core.SharedSingleton;
import ru.torsavel.dabradiotest.DabRadioService;

public final class WakeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        final String action = intent.getAction();
        if (Intrinsics.areEqual(action, Intent.ACTION_SCREEN_OFF)) {
            final Context appContext = context.getApplicationContext();
            Intrinsics.checkNotNull(appContext);
            if (AppSettings.isAutostartEnabled(appContext)) {
                // The last autostart time is zeroed under launchLock, and the manual-close flag
                // and last launch time are cleared with an asynchronous apply.
                synchronized (SharedSingleton.launchLock) {
                    SharedSingleton.lastAutostartElapsed = 0L;
                }
                appContext.getApplicationContext()
                        .getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("manually_closed", false)
                        .remove("last_launch_at")
                        .apply();
                Diagnostics.logMediaEvent("wake screenOff mode=autostart");
            } else if (AppSettings.isSmartWakeEnabled(appContext)) {
                final SharedPreferences prefs = appContext.getSharedPreferences("hu_autostart_runtime", Context.MODE_PRIVATE);
                final boolean manuallyClosed = prefs.getBoolean("manually_closed", false);
                final DabRadioService service = (DabRadioService) DabRadioService.instanceRef.get();
                final boolean radioRunning = service != null && service.playing != null && service.playing.get();
                // Smart resume is armed only if the service instance exists, is playing, and
                // manually_closed is false; for example, playing with manually_closed true gives
                // armed=false.
                final boolean shouldArmSmartResume = radioRunning && !manuallyClosed;
                // Written with commit, which blocks until the write is persisted, unlike the apply
                // used in the autostart branch.
                prefs.edit()
                        .putBoolean("smart_resume_armed", shouldArmSmartResume)
                        .remove("last_smart_wake_at")
                        .commit();
                synchronized (SharedSingleton.launchLock) {
                    SharedSingleton.setLastSmartWakeElapsed(0L);
                }
                Diagnostics.logMediaEvent("wake screenOff mode=smart playing=" + radioRunning + " manual=" + manuallyClosed + " armed=" + shouldArmSmartResume);
            }
            return;
        }

        // The broadcast action becomes the reason string, falling back to hu_wake when it is null;
        // both schedulers receive the same fixed value 550.
        final String reason = action != null ? action : "hu_wake";
        final Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);
        if (AppSettings.isAutostartEnabled(appContext)) {
            SharedSingleton.scheduleAutostart(appContext, reason, 550L);
        } else if (AppSettings.isSmartWakeEnabled(appContext)) {
            SharedSingleton.scheduleSmartWake(appContext, reason, 550L, false);
        }
    }
}
