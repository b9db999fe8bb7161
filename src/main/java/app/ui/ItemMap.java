package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Item animations by item index; size is the number of entries.
 */
public final class ItemMap {
    public final Map entries = new HashMap();
    public int size;

    public Object get(int index) {
        // The index is boxed for the lookup, and an absent index gives null.
        return this.entries.get(index);
    }
}
