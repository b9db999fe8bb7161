package app.ui;


public abstract class ThemeColors {

    public static final float DefaultAlpha = SizeTokens.value;

    public static final int ElevationLevel = 2;

    /**
     * Both colour getters bracket a token lookup in a composer group keyed by the given constant.
     * The spacing read is unused.
     */
    public static long primaryTextColor(Composer composer) {
        composer.startReplaceableGroup(-914312983);
        float spacing = SpacingTokens.value;
        long color = ThemeTokens.colorToken(26, composer);
        // Closes the group opened by Z, and every Z call must be matched by this call.
        composer.end(false);
        return color;
    }

    public static long secondaryTextColor(Composer composer) {
        composer.startReplaceableGroup(1677541593);
        float spacing = SpacingTokens.value;
        long color = ThemeTokens.colorToken(44, composer);
        composer.end(false);
        return color;
    }
}
