package app.ui;

/**
 * Where an ItemPositionIndex places one key: list index, offset (the sizes of the items before
 * it) and size. index and size change when an item is resized.
 */
public final class ItemEntry {
    public int index;
    /**
     * Offset 30 with size 20 means the item covers 30 up to 50.
     */
    public int offset;
    public int size;

    public ItemEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
