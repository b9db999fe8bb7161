package app.ui;

/**
 * Adds no behavior; hands the node and parameters to BaseFactory.
 */
public final class ArrayBindingFactory extends BaseFactory {
    public ArrayBindingFactory(PersistentNode persistentNode, Param[] paramArr) {
        super(persistentNode, paramArr);
    }
}
