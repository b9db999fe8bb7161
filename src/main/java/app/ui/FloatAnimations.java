package app.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** animateFloatAsState under the name the minifier gave it. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label = label): the minifier dropped the
     * visibilityThreshold and finishedListener arguments, which the calls leave at their defaults
     * (default mask bits 2 and 4).
     */
    public static State animateFloatAsState(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed) {
        // Default mask 20 sets bits 2 and 4, the threshold and finishedListener parameters. The
        // library then uses its own defaults, and the 0.0f and null passed here are ignored.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.0f, label, null, composer.real, changed, 20);
    }
}
