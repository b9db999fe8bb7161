package app.ui;

/**
 * Lets a modifier node read ModifierLocal values provided above it. The search walks its own
 * chain, then the chains of its parent layout nodes.
 */
public interface ModifierLocalNode extends Marker3 {

    /**
     * The node must be attached, or IllegalArgumentException is thrown. The search starts at the
     * parent, so the node never reads its own value. It returns the nearest provider's value, or
     * the key's default factory result.
     */
    default Object findModifierLocal(ModifierLocalKey modifierLocal) {
        ModifierNode node = ((ModifierNode) this).node;
        boolean attached = node.isAttached;
        if (!attached) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node".toString());
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        ModifierNode current = node.parent;
        androidx.compose.ui.node.a layoutNode = NodeUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            // Skips a layout node whose aggregate kind set lacks the 0x20 bit, because none of its
            // nodes could match.
            if ((layoutNode.D.tail.aggregateChildKindSet & 0x20) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x20) != 0) {
                        ModifierNode candidate = current;
                        GrowableList stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode localNode = (ModifierLocalNode) candidate;
                                if (localNode.providedValues().contains(modifierLocal)) {
                                    return localNode.providedValues().get(modifierLocal);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNodeBase) {
                                ModifierNode delegate = ((DelegatingNodeBase) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new GrowableList(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and restarts from the head of its chain. The loop
            // ends at the root.
            layoutNode = layoutNode.q();
            if (layoutNode != null) {
                NodeChainData nodes = layoutNode.D;
                if (nodes != null) {
                    current = nodes.head;
                    continue;
                }
            }
            current = null;
        }
        return modifierLocal.defaultFactory.invoke();
    }

    default LocalValueMap providedValues() {
        return LocalMaps.EMPTY;
    }
}
