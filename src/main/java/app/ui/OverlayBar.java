package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import ru.torsavel.dabradiotest.R;

/**
 * The top bar of an ActionBarOverlayLayout with the slide animation running on it. The animator is
 * dropped when it ends or is cancelled.
 */
public final class OverlayBar extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout layout;
    public final View actionBarTop;
    public ViewPropertyAnimator currentAnimator;
    /**
     * The listener is this object, so its own callbacks clear currentAnimator.
     */
    public final Animator.AnimatorListener animatorListener = this;

    public OverlayBar(ActionBarOverlayLayout layout) {
        this.layout = layout;
        // Null when the layout has no view with this id.
        this.actionBarTop = layout.findViewById(R.id.action_bar_container);
    }

    /**
     * Stops the layout's own hide-offset animations, keeping the bar where it is, then cancels the
     * slide started here.
     */
    public final void haltAnimations() {
        ActionBarOverlayLayout layout = this.layout;
        layout.setActionBarHideOffset(layout.getActionBarHideOffset());
        ViewPropertyAnimator animator = this.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cleared on end and on cancel alike, so a non-null value means a slide is still running.
        this.currentAnimator = null;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.currentAnimator = null;
    }
}
