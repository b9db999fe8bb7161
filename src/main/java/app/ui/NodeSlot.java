/*
 * A distinct member-less NodeHolder type holding one layout node, null until set.
 */
package app.ui;

public final class NodeSlot extends NodeHolder {
}
