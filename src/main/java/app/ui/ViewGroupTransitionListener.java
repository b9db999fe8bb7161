package app.ui;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * Listener that lifts layout suppression on the container as a transition pauses, is cancelled or
 * ends.
 */
public final class ViewGroupTransitionListener extends TransitionListenerAdapter {
    public boolean canceled = false;
    public final ViewGroup container;

    public ViewGroupTransitionListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // After a cancel, which already released suppression, the end leaves it as it is.
        if (!this.canceled) {
            ViewUtils.setLayoutSuppressed(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ViewUtils.setLayoutSuppressed(this.container, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ViewUtils.setLayoutSuppressed(this.container, true);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        ViewUtils.setLayoutSuppressed(this.container, false);
        this.canceled = true;
    }
}
