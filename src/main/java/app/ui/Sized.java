/*
 * Declares the minimum-size accessors. By default the size is 48 by 48, packed with
 * BrushBase.packSize, and the maximum size is Float.MAX_VALUE.
 */
package app.ui;

public interface Sized {
    float getMinSize();

    long getMinWidth();

    long getMinHeight();

    public default long getDefaultSize() {
        float f = 48;
        return BrushBase.packSize(f, f);
    }

    public default float getMaxSize() {
        return Float.MAX_VALUE;
    }
}
