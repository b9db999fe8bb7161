package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** The Spacer composable under the names the decompiled code calls (composer first). */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        // changed 0 tells the runtime nothing about modifier, so it compares it itself.
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** Spacer(modifier) */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }
}
