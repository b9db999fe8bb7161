package app.ui;

/** Size (a packed long) readers and constants under the names the code gives them. */
public final class LayoutMath {
    /** Size.Unspecified. */
    public static final long UNSPECIFIED = ValueBridge.unspecifiedSize();

    private LayoutMath() {
    }

    /** size.width. */
    public static float width(long size) {
        // A Size packs width and height as two floats in one long.
        return ValueBridge.sizeWidth(size);
    }

    /** size.height. */
    public static float height(long size) {
        return ValueBridge.sizeHeight(size);
    }
}
