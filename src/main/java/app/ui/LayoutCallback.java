package app.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Collects the nodes reached; schedule records node at the given distance and runs next for the
 * nodes below it.
 */
public interface LayoutCallback {
    /**
     * Implementations run next to continue the pass below node.
     */
    void schedule(Modifier.Node node, float fraction, boolean immediate, Function0 next);
}
