/*
 * A byte string that views a slice of a shared array: offset and length select the bytes, and
 * every index into the inherited bytes array has offset added to it. byteAt checks its index;
 * getInternal and copyTo do not.
 */
package app.ui;

public final class SubByteString extends LiteralBytes {
    public final int length;
    public final int offset;

    public SubByteString(byte[] bArr, int offset, int length) {
        super(bArr);
        // This throws unless [offset, offset + length) lies inside the array.
        LiteralBytes.checkRange(offset, offset + length, bArr.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // One test catches both i < 0 and i >= length, because either case makes the OR negative.
        // For example, length 4 and i 4 give (4 - 5) | 4 = -1.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(CardHelper.withValue(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(ComposerOps.concat("Index > length: ", i, ", ", i2));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the slice to the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final int offset() {
        return this.offset;
    }

    @Override
    public final byte getInternal(int i) {
        // No bounds check here, unlike byteAt.
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
