package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Walks a modifier node chain toward its children. Kind masks are the node kind bits; bit 2 is the
 * layout kind, where a search stops.
 */
public final class NodeChain {
    public static final int LAYOUT_MASK = 2;

    private NodeChain() {
    }

    /**
     * The first child below node of the given kind, or null when a layout node or the end of the
     * chain comes first, or no child below has that kind.
     */
    public static Modifier.Node findNode(Modifier.Node node, int kindMask) {
        Modifier.Node child = node.getChild$ui_release();
        // The aggregate set covers the child and everything below it, so a miss here skips the
        // walk.
        if (child == null || (child.getAggregateChildKindSet$ui_release() & kindMask) == 0) {
            return null;
        }
        for (Modifier.Node next = child; next != null; next = next.getChild$ui_release()) {
            int kindSet = next.getKindSet$ui_release();
            // Checked before kindMask, so a layout node that also has the kind is not returned.
            if ((kindSet & LAYOUT_MASK) != 0) {
                return null;
            }
            if ((kindSet & kindMask) != 0) {
                return next;
            }
        }
        return null;
    }
}
