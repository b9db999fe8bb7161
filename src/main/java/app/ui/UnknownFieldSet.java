package app.ui;

/**
 * Fields a message read but does not declare (protobuf-lite's UnknownFieldSetLite). For each of
 * the first count entries, tags holds the wire tag (field number << 3 | wire type) and values the
 * value read for it.
 */
public final class UnknownFieldSet {
    public final int count;
    public final int[] tags;
    public final Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values) {
        this.count = count;
        this.tags = tags;
        this.values = values;
    }
}
