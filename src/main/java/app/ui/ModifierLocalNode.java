/*
 * Looks up a ModifierLocal value by walking up from this node: first the nodes before it in its
 * own chain, then the chain of each ancestor layout node from tail toward head. The first node
 * with the 0x20 kind bit that implements this interface and provides the requested key wins. If
 * none does, the local's default factory supplies the value. providedValues is empty unless
 * overridden, so an implementer provides nothing by default.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.EmptyMap;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

public interface ModifierLocalNode extends Marker3 {

    default Object findModifierLocal(ModifierLocal modifierLocal) {
        Modifier.Node node = ((DelegatableNode) this).getNode();
        boolean attached = node.isAttached();
        // Lookup is allowed only while attached, because parents and the layout node are read from
        // the live tree; an unattached node throws IllegalArgumentException.
        if (!attached) {
            throw new IllegalArgumentException("ModifierLocal accessed from an unattached node");
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never sees a value it provides itself.
        Modifier.Node current = node.getParent$ui_release();
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            // The head's aggregate child kind set shows whether any node in this chain has the
            // 0x20 bit; if none does, the whole chain is skipped.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 0x20) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x20) != 0) {
                        Modifier.Node candidate = current;
                        GrowableList stack = null;
                        while (candidate != null) {
                            // Depth-first walk over delegates: a ModifierLocalNode that provides
                            // the key returns its value at once, and one that does not falls
                            // through to the pop below.
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode localNode = (ModifierLocalNode) candidate;
                                if (localNode.providedValues().contains$ui_release(modifierLocal)) {
                                    return localNode.providedValues().get$ui_release(modifierLocal);
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x20) != 0) {
                                        // With exactly one matching delegate the loop moves
                                        // straight into it without touching the stack; with two or
                                        // more, the current candidate and every match are pushed,
                                        // and the last one pushed is visited next.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new GrowableList(new Modifier.Node[16]);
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
                            candidate = (Modifier.Node) NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Moves to the parent layout node and restarts at the tail of its chain; past the
            // root, layoutNode is null and the outer loop ends.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    current = nodes.getTail$ui_release();
                    continue;
                }
            }
            current = null;
        }
        // Reached only when no ancestor provides the key.
        return modifierLocal.getDefaultFactory$ui_release().invoke();
    }

    default ModifierLocalMap providedValues() {
        return EmptyMap.INSTANCE;
    }
}
