/*
 * Immutable slice description made of a start index, a size and a data object. The constructor
 * throws IllegalArgumentException for a negative start or a size below 1, so any instance it
 * returns satisfies both rules.
 */
package app.ui;

public final class SliceRange {
    public final int startIndex;
    public final int size;
    public final Object data;

    public SliceRange(int startIndex, int size, Object dataSource) {
        this.startIndex = startIndex;
        this.size = size;
        this.data = dataSource;
        if (startIndex < 0) {
            String message = CardHelper.withValue(startIndex, "startIndex should be >= 0, but was ");
            throw new IllegalArgumentException(message.toString());
        }
        if (size > 0) {
            return;
        }
        String message2 = CardHelper.withValue(size, "size should be >0, but was ");
        throw new IllegalArgumentException(message2.toString());
    }
}
