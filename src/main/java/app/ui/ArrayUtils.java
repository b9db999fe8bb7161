package app.ui;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Array helpers (kotlin.collections.ArraysKt) under the name the minifier gave them.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Sequence asSequence(Object[] array) {
        // Lazy: nothing is copied, and the array is read only when the sequence is iterated.
        return ArraysKt.asSequence(array);
    }
}
