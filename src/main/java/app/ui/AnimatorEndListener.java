package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the end icon has faded out, its state is refreshed and it fades back in.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final DropdownEndIconDelegate delegate;

    public AnimatorEndListener(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DropdownEndIconDelegate delegate = this.delegate;
        // Refresh first, so the icon fades back in already showing its new state rather than the
        // old one.
        delegate.refreshIconState();
        delegate.showAnimator.start();
    }
}
