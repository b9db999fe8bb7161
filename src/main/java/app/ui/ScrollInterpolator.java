package app.ui;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out: fast at the start, slowing to a stop, f(t) = (t - 1)^5 + 1.
 */
public final class ScrollInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        float s = t - 1.0f;
        // Example: t = 0.5 gives s = -0.5 and s^5 = -0.03125, so f = 0.96875. The curve runs from
        // f(0) = 0 to f(1) = 1.
        return s * s * s * s * s + 1.0f;
    }
}
