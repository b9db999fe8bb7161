/*
 * Callback that stores a given LayoutNode into its owner's node field.
 */
package app.ui;

public final class NodeRef implements NodeCallback {
    public final int kind;
    public final NodeHolder owner;

    public NodeRef(NodeHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void setNode(androidx.compose.ui.node.LayoutNode node) {
        // Kind 0 treats the owner as a NodeSlot, and any other kind treats it as a NodeAnchor; an
        // owner of any other type fails the cast.
        switch (this.kind) {
            case 0:
                ((NodeSlot) this.owner).node = node;
                break;
            default:
                ((NodeAnchor) this.owner).node = node;
                break;
        }
    }
}
