/*
 * Adds no behavior of its own and hands its node and cursor array straight to BaseFactory.
 */
package app.ui;

public final class ArrayBindingFactory extends BaseFactory {
    public ArrayBindingFactory(PersistentNode persistentNode, NodeCursor[] paramArr) {
        super(persistentNode, paramArr);
    }
}
