package app.ui;

import android.animation.ValueAnimator;

/**
 * Applies a fade animator's current value as the end icon's alpha.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownEndIconDelegate delegate;

    public FadeUpdateListener(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails this cast.
        this.delegate.endIconView.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
    }
}
