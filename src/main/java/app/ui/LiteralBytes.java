package app.ui;

/**
 * protobuf-lite's LiteralByteString: an immutable byte string over a whole array. SubByteString
 * is the same over a range of an array.
 */
public class LiteralBytes {
    /**
     * Shared, so it must never be written to.
     */
    public static final LiteralBytes EMPTY = new LiteralBytes(new byte[0]);

    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // Any negative among the four sets the sign bit of the OR, so one comparison covers all of
        // them. Example: start 2, end 5, size 4 gives size - end = -1 and throws. With size 8 the
        // result is 3.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    /** Copies the first count bytes into the start of target. */
    public void copyTo(int count, byte[] target) {
        // count beyond size or beyond target's length throws from arraycopy.
        System.arraycopy(this.bytes, offset(), target, 0, count);
    }

    /** Index in bytes of this string's first byte. */
    public int offset() {
        return 0;
    }

    /** byteAt without a bounds check of its own. */
    public byte getInternal(int index) {
        return this.bytes[index];
    }

    public int size() {
        return this.bytes.length;
    }

    /** Equal when both hold the same bytes, whatever array or range they sit in. */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiteralBytes)) {
            return false;
        }
        LiteralBytes that = (LiteralBytes) other;
        int size = size();
        // Sizes are compared first, so the range compare always covers the same length on both
        // sides.
        return size == that.size()
                && java.util.Arrays.equals(this.bytes, offset(), offset() + size, that.bytes, that.offset(), that.offset() + size);
    }

    /** protobuf's ByteString hash: starting from the size, h = 31 * h + byte; 0 becomes 1. */
    @Override
    public final int hashCode() {
        int size = size();
        int h = size;
        for (int i = 0; i < size; i++) {
            // Bytes are signed, so 0xFF adds -1. Example: one byte 1 gives 1 * 31 + 1 = 32.
            h = (h * 31) + getInternal(i);
        }
        // The result is never 0. An empty string yields 1.
        return h == 0 ? 1 : h;
    }
}
