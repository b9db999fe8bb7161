package app.ui;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * Measure and place side of one layout node.
 */
public final class LayoutDelegate {
    public final LayoutNode layoutNode;

    public LayoutDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The node's outermost coordinator, the one placed by its parent. */
    public final NodeCoordinator coordinates() {
        // Uses Compose's internal, module-suffixed accessor, so this depends on the ui library's
        // internals.
        return this.layoutNode.getOuterCoordinator$ui_release();
    }
}
