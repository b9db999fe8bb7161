package app.ui;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/**
 * Helpers for walking modifier node chains from Java.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * The layout node the given attached modifier node belongs to.
     */
    public static LayoutNode requireLayoutNode(Object node) {
        // Throws ClassCastException when node is not a DelegatableNode.
        return DelegatableNodeKt.requireLayoutNode((DelegatableNode) node);
    }

    /**
     * Removes and returns the last entry of a node stack, or null when the stack is null or empty.
     */
    public static Object pop(GrowableList stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        // The last entry, so the stack pops last in, first out; size - 1 is valid after the empty
        // check.
        return stack.removeAt(stack.size - 1);
    }
}
