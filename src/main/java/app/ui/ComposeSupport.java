package app.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose helpers the minifier gathered for AppScopes: spring and tween specs with their default
 * masks, Modifier.border and the invalid-applier failure of inline layouts.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** spring(stiffness = stiffness, visibilityThreshold = threshold); mask bit 1 = dampingRatio default. */
    public static <T> SpringSpec<T> spring(float stiffness, T threshold, int mask) {
        // The damping ratio is always DampingRatioNoBouncy here, whatever mask holds; only
        // stiffness and threshold come from the caller.
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, stiffness, threshold);
    }

    /** tween(durationMillis, delayMillis, easing) with the default mask (2 = delay, 4 = easing). */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // A set mask bit replaces the argument with its default. Mask 2 gives a delay of 0, mask 4
        // gives FastOutSlowInEasing, and mask 6 drops both delayMillis and easing.
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Modifier.border(width.dp, Color(color), shape). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Graphics.border(modifier, width, color, shape);
    }

    /** ComposablesKt.invalidApplier(): a node asked of a composer whose applier is not a node applier. */
    public static void invalidApplier() {
        // invalidApplier() throws, so nothing after this call runs.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
