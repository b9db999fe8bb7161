package app.ui;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Minified name of ComposeUiNode's companion holder: c is ComposeUiNode.Companion.
 */
public final class ed {
    private ed() {
    }

    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
