package app.ui;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Mode 0 slides the overlay's bar back to translation 0. Any other mode slides it up by its full
 * height to hide it. h() runs first to cancel any animation still running.
 */
public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.E = actionBarOverlayLayout.l.animate().translationY(0.0f).setListener(actionBarOverlayLayout.F);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.h();
                actionBarOverlayLayout2.E = actionBarOverlayLayout2.l.animate().translationY(-((float) actionBarOverlayLayout2.l.getHeight())).setListener(actionBarOverlayLayout2.F);
                return;
        }
    }
}
