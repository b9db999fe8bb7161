package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Coordinator that continues a pass on its own children once its node chain has no node left.
 */
public abstract class LayoutOwner {
    /**
     * Continues the pass on this coordinator's children.
     */
    public abstract void applyLayout(ItemScope scope, long timeNanos, LayoutCallback callback, boolean animated, boolean immediate);

    /**
     * Like applyLayout, but it also takes the node to start from and a fraction.
     */
    public abstract void applyLayoutImmediate(Modifier.Node node, ItemScope scope, long timeNanos, LayoutCallback callback, boolean animated, boolean immediate, float fraction);
}
