package app.ui;

/**
 * One item of an ItemPositionIndex: its key and its size.
 */
public final class ItemSpec {
    public final Object key;
    /**
     * Final, so a resized item needs a new ItemSpec. Keys may repeat across items.
     */
    public final int size;

    public ItemSpec(Object key, int size) {
        this.key = key;
        this.size = size;
    }
}
