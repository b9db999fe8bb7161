package app.ui;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Mode 0 slides the overlay's bar back to translation 0. Any other mode slides it up by its full
 * height to hide it. haltAnimations() runs first to cancel any animation still running.
 */
public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final OverlayBar layout;

    public OverlayAnimationRunnable(OverlayBar layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                OverlayBar actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.haltAnimations();
                actionBarOverlayLayout.currentAnimator = actionBarOverlayLayout.actionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.animatorListener);
                return;
            default:
                OverlayBar actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.haltAnimations();
                actionBarOverlayLayout2.currentAnimator = actionBarOverlayLayout2.actionBarTop.animate().translationY(-((float) actionBarOverlayLayout2.actionBarTop.getHeight())).setListener(actionBarOverlayLayout2.animatorListener);
                return;
        }
    }
}
