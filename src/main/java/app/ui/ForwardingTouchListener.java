/*
 * Watches touches on a host view and, once a drag leaves the view's bounds plus the touch slop,
 * passes the rest of the gesture to a popup's list view in that view's coordinates. Subclasses
 * supply the popup through getPopup and decide in onForwardingStarted whether forwarding begins. A
 * touch-down posts delayed tap and long-press runnables, and up, cancel or a start of forwarding
 * removes them. isForwarding carries the mode from one event to the next, and detaching the view
 * resets it.
 */
package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View hostView;
    /**
     * Pointer id taken from the touch-down; -1 after the view detaches.
     */
    public int activePointerId;
    /**
     * Rewritten at the end of every onTouch call from that call's result.
     */
    public boolean isForwarding;
    /**
     * Reused for both screen-location lookups, so no array is allocated per event.
     */
    public final int[] locationBuffer = new int[2];
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public ForwardingRunnable pendingTapTask;
    public ForwardingRunnable pendingLongPressTask;

    public ForwardingTouchListener(View view) {
        this.hostView = view;
        view.setLongClickable(true);
        // Registered so that onViewDetachedFromWindow can reset the forwarding state.
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between the tap and long-press timeouts: with a 100 ms tap timeout and 500 ms
        // long press, it is 300 ms.
        this.longPressTimeout = (this.tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract boolean onForwardingStarted();

    public abstract PopupHandle getPopup();

    /**
     * Always returns true; onTouch negates the result, so a dismissal always ends forwarding.
     */
    public boolean dismissPopup() {
        PopupHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean was;
        boolean forwarding = this.isForwarding;
        View hv = this.hostView;
        if (forwarding) {
            PopupHandle popup = getPopup();
            if (popup == null || !popup.isShowing()) {
                // Without a showing popup, forwarding stops: was becomes !true, which is false.
                was = !dismissPopup();
            } else {
                ForwardingListView contentView = popup.getContentView();
                if (contentView == null || !contentView.isShown()) {
                    was = !dismissPopup();
                } else {
                    // Translate the event into the popup list's coordinates
                    MotionEvent obtain = MotionEvent.obtainNoHistory(event);
                    int[] iArr = this.locationBuffer;
                    hv.getLocationOnScreen(iArr);
                    // Adds the host's screen origin and then subtracts the list's. With the host
                    // at (100, 200), the list at (80, 400) and a touch at (10, 10), the event
                    // arrives at (30, -190).
                    obtain.offsetLocation(iArr[0], iArr[1]);
                    contentView.getLocationOnScreen(iArr);
                    obtain.offsetLocation(-iArr[0], -iArr[1]);
                    boolean forwarded = contentView.forwardTouchEvent(obtain, this.activePointerId);
                    obtain.recycle();
                    int action = event.getActionMasked();
                    // Masked actions 1 (up) and 3 (cancel) end the gesture, so the popup is
                    // dismissed even when the list took the event.
                    if (!forwarded || (action == 1 || action == 3)) {
                        was = !dismissPopup();
                    } else {
                        was = true;
                    }
                }
            }
        } else {
            if (!hv.isEnabled()) {
                was = false;
            } else {
                int actionMasked = event.getActionMasked();
                switch (actionMasked) {
                    case 0: {
                        this.activePointerId = event.getPointerId(0);
                        if (this.pendingTapTask == null) {
                            // Each runnable is created once and reused for every later gesture.
                            this.pendingTapTask = new ForwardingRunnable(this, 0);
                        }
                        hv.postDelayed(this.pendingTapTask, this.tapTimeout);
                        if (this.pendingLongPressTask == null) {
                            this.pendingLongPressTask = new ForwardingRunnable(this, 1);
                        }
                        hv.postDelayed(this.pendingLongPressTask, this.longPressTimeout);
                        was = false;
                        break;
                    }
                    case 1:
                    case 3: {
                        cancelPendingCallbacks();
                        was = false;
                        break;
                    }
                    case 2: {
                        int activePointerIndex = event.findPointerIndex(this.activePointerId);
                        if (activePointerIndex >= 0) {
                            float x = event.getX(activePointerIndex);
                            float y = event.getY(activePointerIndex);
                            float slop = this.touchSlop;
                            // The drag counts as leaving once the pointer is outside the range
                            // from -slop up to width+slop on either axis: with a width of 200 and
                            // a slop of 8, x = 208 or x = -9 triggers it.
                            if (!(x >= -slop) || !(y >= -slop) || !(x < (hv.getRight() - hv.getLeft()) + slop)
                                    || !(y < (hv.getBottom() - hv.getTop()) + slop)) {
                                cancelPendingCallbacks();
                                // Stops ancestors from taking over the gesture once forwarding may
                                // begin.
                                hv.getParent().requestDisallowInterceptTouchEvent(true);
                                was = onForwardingStarted();
                                break;
                            }
                        }
                        was = false;
                        break;
                    }
                    default:
                        was = false;
                        break;
                }
            }
            // When forwarding starts, a made-up ACTION_CANCEL at the current time goes to the
            // host's own onTouchEvent, so it drops any pressed or pending long-press state.
            if (was) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                hv.onTouchEvent(obtain2);
                obtain2.recycle();
            }
        }
        this.isForwarding = was;
        // Also returns true when the call began in forwarding mode, so the event that ends
        // forwarding is still consumed.
        return was || forwarding;
    }

    public final void cancelPendingCallbacks() {
        ForwardingRunnable forwardingRunnable = this.pendingLongPressTask;
        View view = this.hostView;
        if (forwardingRunnable != null) {
            view.removeCallbacks(forwardingRunnable);
        }
        ForwardingRunnable forwardingRunnable2 = this.pendingTapTask;
        if (forwardingRunnable2 != null) {
            view.removeCallbacks(forwardingRunnable2);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Only the tap runnable is removed here; the pending long-press runnable is left posted.
        this.isForwarding = false;
        this.activePointerId = -1;
        ForwardingRunnable forwardingRunnable = this.pendingTapTask;
        if (forwardingRunnable != null) {
            this.hostView.removeCallbacks(forwardingRunnable);
        }
    }
}
