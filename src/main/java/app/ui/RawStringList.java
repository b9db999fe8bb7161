package app.ui;

import java.util.List;

/**
 * A list of strings whose elements may still be held as UTF-8 bytes (protobuf-lite's
 * LazyStringList); get always answers a String.
 */
public interface RawStringList extends List {
    /** The element as stored: a String, a LiteralBytes or a byte array. */
    Object getRaw(int index);

    /** The stored elements, read-only and undecoded. */
    List getUnmodifiableView();

    /**
     * Stores the element as bytes; getRaw returns it undecoded until get turns it into a String.
     */
    void addByteString(LiteralBytes byteString);

    /** A read-only view of this list (the list itself when it is already read-only). */
    RawStringList makeImmutable();
}
