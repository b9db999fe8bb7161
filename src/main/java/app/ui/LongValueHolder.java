package app.ui;

/**
 * A single long value held without changes.
 */
public final class LongValueHolder implements ValueHolder {
    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }
}
