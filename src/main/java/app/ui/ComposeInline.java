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
}
