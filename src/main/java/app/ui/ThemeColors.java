package app.ui;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.LinearProgressIndicatorTokens;

public abstract class ThemeColors {

    public static final float DefaultAlpha = ValueBridge.circularStrokeWidth();

    public static final int ElevationLevel = 2;

    /**
     * Both colour getters bracket a token lookup in a composer group keyed by the given constant.
     * The tokens read is unused. The token number is its 1-based position in ColorSchemeKeyTokens.
     */
    public static long primaryTextColor(Composer composer) {
        composer.startReplaceableGroup(-914312983);
        LinearProgressIndicatorTokens tokens = LinearProgressIndicatorTokens.INSTANCE;
        long color = ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[26 - 1], composer.real, 0);
        // Closes the group opened by Z, and every Z call must be matched by this call.
        composer.end(false);
        return color;
    }

    public static long secondaryTextColor(Composer composer) {
        composer.startReplaceableGroup(1677541593);
        LinearProgressIndicatorTokens tokens = LinearProgressIndicatorTokens.INSTANCE;
        long color = ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[44 - 1], composer.real, 0);
        composer.end(false);
        return color;
    }
}
