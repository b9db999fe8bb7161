package app.ui;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: the buffer and the table's position in it. A field's offset is read from the
 * table's vtable; 0 means the field is absent.
 */
public class FlatBufferReader {
    public ByteBuffer buffer;
    public int position;

    public FlatBufferReader() {
    }

    public FlatBufferReader(int position) {
        this.position = position;
    }

    /** Offset of the field at vtableOffset, relative to position, or 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        // A table starts with a signed offset back to its vtable. For example, position 100
        // holding 12 puts the vtable at 88.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its own size in bytes. A vtableOffset at or past it is a
        // field this table does not have.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
