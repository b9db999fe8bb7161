/*
 * A NodeHolder adding nothing of its own: holds one layout node, null until set.
 */
package app.ui;

public final class NodeAnchor extends NodeHolder {
}
