/*
 * Holds one shared SizeSpec, built once with argument 2.
 */
package app.ui;

public abstract class SizeConstants {

    public static final SizeSpec defaultSize;

    static {
        defaultSize = new SizeSpec(2);
    }
}
