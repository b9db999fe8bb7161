package app.ui;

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
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
