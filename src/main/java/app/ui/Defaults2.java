/*
 * Exposes the shared DefaultProvider.INSTANCE as a constant named DEFAULT.
 */
package app.ui;

public interface Defaults2 {
    public static final DefaultProvider DEFAULT = DefaultProvider.INSTANCE;
}
