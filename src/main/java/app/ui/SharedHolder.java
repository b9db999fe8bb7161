/*
 * Builds one DefaultHolder from HolderSource.x when the class first loads.
 */
package app.ui;

public abstract class SharedHolder {
    public static final DefaultHolder defaultHolder;

    static {
        HolderSource x = HolderSource.x;
        defaultHolder = new DefaultHolder(x);
    }
}
