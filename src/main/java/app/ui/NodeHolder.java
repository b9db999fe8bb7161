package app.ui;

import androidx.compose.ui.node.LayoutNode;

/**
 * Keeps the layout node it was last given; null until then.
 */
public abstract class NodeHolder {
    /**
     * Null until a node is given; readers must check before use.
     */
    public LayoutNode node;
}
