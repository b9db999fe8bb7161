package app.ui;

import androidx.compose.runtime.ComposablesKt;

/**
 * The runtime's composition errors under the name the code uses.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** ComposablesKt.invalidApplier: throws, for a node emitted under an applier of another type. */
    public static void invalidApplier() {
        // Always throws, so code after a call here never runs.
        ComposablesKt.invalidApplier();
    }
}
