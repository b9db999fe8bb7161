package app.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** animate*AsState under the name AppScopes gives it. */
public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label = label) (visibilityThreshold and finishedListener default). */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        // Mask 20 sets bits 2 and 4, so visibilityThreshold and finishedListener take their
        // defaults; the 0.01f and null passed here are ignored.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer.real, changed, 20);
    }
}
