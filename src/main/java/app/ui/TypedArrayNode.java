/*
 * Concrete MapIteratorBase that only forwards its view and cursor array to the superclass
 * constructor.
 */
package app.ui;

public final class TypedArrayNode
extends MapIteratorBase {
    public TypedArrayNode(EntrySetView view, NodeCursor[] cursors) {
        super(view, cursors);
    }
}
