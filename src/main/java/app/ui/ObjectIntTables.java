package app.ui;

import androidx.collection.MutableObjectIntMap;

/**
 * Slot access for MutableObjectIntMap, whose keys and values arrays are indexed by slot.
 */
public final class ObjectIntTables {
    private ObjectIntTables() {
    }

    /**
     * The slot holding key, after inserting the key with value 0 when it is absent; the caller
     * then writes the slot's value directly.
     */
    public static int findInsertIndex(MutableObjectIntMap table, Object key) {
        int index = table.findKeyIndex(key);
        // Negative means absent; after set the slot is looked up again, because an insert may
        // rehash.
        if (index < 0) {
            // 0 is a placeholder the caller overwrites.
            table.set(key, 0);
            index = table.findKeyIndex(key);
        }
        return index;
    }
}
