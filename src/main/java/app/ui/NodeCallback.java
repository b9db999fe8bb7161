package app.ui;

import androidx.compose.ui.node.LayoutNode;

/**
 * Receives the layout node a holder is attached to.
 */
public interface NodeCallback {
    /**
     * node is the layout node the holder is now attached to.
     */
    void setNode(LayoutNode node);
}
