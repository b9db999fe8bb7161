/*
 * Broadcast receiver whose behaviour depends on kind. Kind 0 calls refresh on the held object. Any
 * other kind reacts only to the dongle-id-changed action, by restarting the main activity's
 * session.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import ru.torsavel.dabradiotest.MainActivity;

public final class DongleIdReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object this_MainActivity;

    /**
     * The held object must match kind, a Refreshable for 0 and a MainActivity otherwise, or the
     * cast in onReceive throws.
     */
    public DongleIdReceiver(int kind, Object this_MainActivity) {
        this.kind = kind;
        this.this_MainActivity = this_MainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((Refreshable) this.this_MainActivity).refresh();
                return;
            default:
                // A null intent, or any other action, is ignored in this branch.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ru.torsavel.dabradiotest.DONGLE_ID_CHANGED")) {
                    DeviceUtils.INSTANCE.getClass();
                    MainActivity activity = (MainActivity) this.this_MainActivity;
                    activity.startSession(DongleSession.connected.get() ^ true, true);
                }
        }
    }
}
