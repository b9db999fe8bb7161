package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * The delayed steps of a ForwardingTouchListener. Kind 0 runs at the tap timeout and keeps the
 * parent from intercepting the gesture; kind 1 runs at the long-press delay and starts forwarding.
 */
public final class ForwardingRunnable implements Runnable {
    public final ForwardingTouchListener listener;
    public final int kind;

    public ForwardingRunnable(ForwardingTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ForwardingTouchListener listener = this.listener;
        View view = listener.hostView;
        switch (this.kind) {
            case 0:
                // The parent is null while the host is detached, so that case is skipped.
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                // Both pending steps are cancelled first, so neither runs again for this gesture.
                listener.cancelPendingCallbacks();
                // A disabled or long-clickable host handles the long press itself.
                if (!view.isEnabled() || view.isLongClickable() || !listener.onForwardingStarted()) {
                    return;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long now = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL. It ends the host's own press handling before events
                // go to the popup, and the obtained event is recycled after that single use.
                MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(cancel);
                cancel.recycle();
                // Set only after the cancel has been delivered.
                listener.isForwarding = true;
                return;
        }
    }
}
