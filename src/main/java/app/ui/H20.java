package app.ui;

import androidx.compose.runtime.ComposablesKt;

/**
 * Minified helper bag; B is ComposablesKt.invalidApplier (throws, for a node emitted under an
 * applier of another type).
 */
public final class H20 {
    /** The cached ExpandMore icon (the minifier put this app static here). */
    public static androidx.compose.ui.graphics.vector.ImageVector w;

    private H20() {
    }

    public static void B() {
        ComposablesKt.invalidApplier();
    }

    /** ComposerKt.composeRuntimeError(message): always throws. */
    public static void o(String message) {
        androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}
