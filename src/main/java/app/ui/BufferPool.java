package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

/**
 * Kotlin array helpers (kotlin.collections.ArraysKt) under the name the decompiled code uses. Each
 * member delegates to the stdlib.
 */
public final class BufferPool {
    private BufferPool() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // The destination array is written in place and also returned.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * source.copyInto(destination, destinationOffset, startIndex, endIndex) over bytes, with Kotlin's
     * default mask: bit 1 destinationOffset (0), bit 2 startIndex (0), bit 3 endIndex (source size).
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // A set mask bit means the argument was left out, so the Kotlin default replaces the
        // passed value. For example, mask 8 copies up to the end of source.
        return ArraysKt.copyInto(source, destination,
                (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    /** bytes.fill(0): overwrites every byte with zero. */
    public static void wipe(byte[] bytes) {
        // The array is filled in place over its whole length; nothing is returned.
        ArraysKt.fill(bytes, (byte) 0, 0, bytes.length);
    }

    /** bytes.copyOfRange(fromIndex, toIndex). */
    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        // A toIndex past bytes.length throws, and so does a fromIndex greater than toIndex; the
        // copy is never padded.
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** bytes.copyOfRange(fromIndex, toIndex), under another of its names. */
    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return copyOfRange(bytes, fromIndex, toIndex);
    }

    /** bytes.copyOfRange(fromIndex, toIndex), under another of its names. */
    public static byte[] slice(byte[] bytes, int fromIndex, int toIndex) {
        return copyOfRange(bytes, fromIndex, toIndex);
    }

    /**
     * bytes.joinToString(separator, prefix, postfix, transform = transform) with Kotlin's default
     * mask: bit 0 separator (", "), bit 1 prefix (""), bit 2 postfix (""), bit 3 limit (-1), bit 4
     * truncated ("..."), bit 5 transform (none).
     */
    public static String joinToString(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncated always take their defaults here, whatever bits 3 and 4 of mask say,
        // so the output is never shortened.
        return ArraysKt.joinToString(bytes,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** bytes.joinToString(...), under another of its names. */
    public static String joinBytes(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(bytes, separator, prefix, postfix, transform, mask);
    }
}
