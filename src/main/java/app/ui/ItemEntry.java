package app.ui;

/**
 * Where an ItemPositionIndex places one key: list index, offset (the sizes of the items before
 * it) and size. size changes when the item is resized, offset when an item before it is.
 */
public final class ItemEntry {
    public int index;
    public int offset;
    public int size;

    public ItemEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
