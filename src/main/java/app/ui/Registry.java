package app.ui;

import android.util.LongSparseArray;

/**
 * Resources by snapshot id. defaults holds the ones shared by every host.
 */
public final class Registry {
    /**
     * One map for the whole process.
     */
    public static final LongSparseArray defaults = new LongSparseArray();

    private Registry() {
    }

    /** A snapshot id as an unsigned key. */
    public static long idOf(int id) {
        // Masking keeps the low 32 bits without sign extension: -1 becomes 4294967295, not -1L.
        return id & 0xffffffffL;
    }

    /** The resource registered under the key, or null. */
    public static Resource resolve(LongSparseArray registry, long key) {
        // An absent key gives null; a stored value that is not a Resource makes the cast throw.
        return (Resource) registry.get(key);
    }
}
