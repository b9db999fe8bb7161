/*
 * Holds one shared zero-length long array for callers that need an empty one.
 */
package app.ui;

import androidx.collection.MutableLongSet;

public abstract class EmptyArrays {
    public static final long[] values;

    static {
        new MutableLongSet(0);
        values = new long[0];
    }
}
