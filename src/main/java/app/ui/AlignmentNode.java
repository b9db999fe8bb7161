package app.ui;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

/**
 * A layout node as seen by its alignment lines: its inner coordinator, its parent and children,
 * and the remeasure and relayout requests a change of its lines triggers.
 */
public interface AlignmentNode {
    NodeCoordinator innerCoordinator();

    /** The parent node, or null at the root. */
    AlignmentNode getParentNode();

    /**
     * Holds this node's alignment lines and the dirty flag AlignmentVisitor checks before reading
     * them.
     */
    AlignmentLinesOwner alignmentOwner();

    /**
     * AlignmentVisitor skips unplaced nodes, so they add no lines to their parent.
     */
    boolean isPlaced();

    void layoutChildren();

    void requestRemeasure();

    void requestLayout();

    /** Calls block with each child AlignmentNode. */
    void forEachChild(Function1 block);
}
