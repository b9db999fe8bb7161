package app.ui;

import androidx.compose.ui.Modifier;

/**
 * The track and the indicator of a gauge, with the argument order of their restart lambda
 * (RenderLambda): size, a count, the changed and default words, two colours, the composer and the
 * modifier.
 */
public final class GaugeParts {
    private GaugeParts() {
    }

    /** RadioScreenParts.gaugeTrack: a bar thickness dp high from startColor to endColor; the count is not drawn. */
    public static void track(float thickness, int count, int changed, int defaults, long startColor, long endColor, Composer composer, Modifier modifier) {
        // count, changed and defaults are dropped. A changed value of 0 makes gaugeTrack compare
        // its own arguments, which are reordered here to its parameter list.
        RadioScreenParts.gaugeTrack(thickness, startColor, endColor, modifier, composer.real, 0);
    }

    /** RadioScreenParts.gaugeIndicator: a dot size dp wide in fillColor ringed in ringColor; the count is not drawn. */
    public static void indicator(float size, int count, int changed, int defaults, long fillColor, long ringColor, Composer composer, Modifier modifier) {
        // This is the same reordering as for the track: count, changed and defaults are not
        // passed, and changed is 0.
        RadioScreenParts.gaugeIndicator(size, fillColor, ringColor, modifier, composer.real, 0);
    }
}
