package app.ui;

import android.view.ViewGroup;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * Listener that lifts layout suppression on the container as a transition pauses, is cancelled or
 * ends.
 */
public final class ViewGroupTransitionListener extends TransitionListenerAdapter {
    public boolean attached = false;
    public final ViewGroup container;

    public ViewGroupTransitionListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Suppression is released at the end only while the listener is not yet attached, i.e.
        // before any cancel was seen.
        if (!this.attached) {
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
        // A cancel marks the listener attached, so the end that follows leaves suppression as it
        // is.
        ViewUtils.setLayoutSuppressed(this.container, false);
        this.attached = true;
    }
}
