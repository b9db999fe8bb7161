package app.ui;

/**
 * A value together with the range it was read in.
 */
public final class Entry {
    /**
     * Both fields are set once, and range records where value was read.
     */
    public final IntRange2 range;
    public final Object value;

    public Entry(IntRange2 range, Object value) {
        this.range = range;
        this.value = value;
    }
}
