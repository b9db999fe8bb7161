/*
 * Composable helper that remembers a ToggleState keyed by its running flag and alpha, inside a
 * replaceable group.
 */
package app.ui;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;

public abstract class RememberToggleState {
    /**
     * Shared tween spec with linear easing; the other arguments go to ComposeSupport.tween
     * unchanged.
     */
    public static final TweenSpec DEFAULT_SPEC = ComposeSupport.tween(15, 0, EasingKt.getLinearEasing(), 2);

    public static final ToggleState rememberToggleState(boolean isRunning, float alpha, Composer $composer, int $changed, int visible) {
        $composer.startReplaceableGroup(1635163520);
        // visible is a defaults mask: when bit 1 is set isRunning becomes true, and when bit 2 is
        // set alpha becomes NaN.
        if ((visible & 0x1) != 0) {
            isRunning = true;
        }
        if ((visible & 0x2) != 0) {
            alpha = Float.NaN;
        }
        long unspecified = ColorValues.UNSPECIFIED;
        State rememberedShadowColor = ComposeUtils.rememberUpdatedState(new ColorDefaults(unspecified), $composer);
        Boolean runningKey = isRunning;
        DpValue dpValue = new DpValue(alpha);
        $composer.startReplaceableGroup(511388516);
        // The ToggleState is rebuilt when either key changes or nothing is remembered yet. The
        // shadow-color State is refreshed through rememberUpdatedState on every call, so the
        // stored ToggleState sees updates without being rebuilt.
        boolean z3 = $composer.changed(runningKey) | $composer.changed(dpValue);
        Object obj = $composer.rememberedValue();
        if (z3 || obj == ComposerConstants.EMPTY) {
            obj = new ToggleState(isRunning, alpha, rememberedShadowColor);
            $composer.updateRememberedValue(obj);
        }
        // The two replaceable groups opened above are closed in reverse order, with the outer one
        // last.
        $composer.endReplaceableGroup(false);
        ToggleState toggleState = (ToggleState) obj;
        $composer.endReplaceableGroup(false);
        return toggleState;
    }
}
