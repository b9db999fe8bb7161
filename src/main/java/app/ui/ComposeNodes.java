package app.ui;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion, the holder of the node constructor and setters that the inline layouts
 * touch before emitting a node, under the names the code reads it by.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /**
     * The other names below only alias this field, so all four hold the same companion object.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = companion;
    public static final ComposeUiNode.Companion Companion = companion;
    public static final ComposeUiNode.Companion constructor = companion;
}
