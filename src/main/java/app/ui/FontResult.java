package app.ui;

/**
 * A loaded typeface; success is false when loading failed.
 */
public final class FontResult {
    public final Object typeface;
    public final boolean success;

    public FontResult(Object typeface, boolean success) {
        this.typeface = typeface;
        this.success = success;
    }

    /**
     * Returns the same as reading the success field directly.
     */
    public boolean isSuccess() {
        return this.success;
    }
}
