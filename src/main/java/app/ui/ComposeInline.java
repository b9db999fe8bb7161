package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Compose helpers the minifier merged under this name. */
public final class ComposeInline {
    private ComposeInline() {
    }

    /** The miss path of remember { MutableInteractionSource() }: see ComposerOps.rememberInteractionSource. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return ComposerOps.rememberInteractionSource(composer);
    }

    /** Closes the four groups of an inline layout (see CardHelper.endGroups), then returns dp * scale. */
    public static float endGroupsAndScale(Composer composer, boolean first, boolean second, boolean third, boolean fourth,
            float dp, float scale) {
        // The groups close before the multiply; the scaled value does not depend on them.
        CardHelper.endGroups(composer, first, second, third, fourth);
        // Example: dp 16 and scale 1.5 give 24.
        return dp * scale;
    }

    /** String concatenation the compiler outlined: prefix + value + suffix. */
    public static String concat(String prefix, int value, String suffix) {
        // value is written in decimal, so prefix "a", value 3 and suffix "b" give "a3b".
        return prefix + value + suffix;
    }
}
