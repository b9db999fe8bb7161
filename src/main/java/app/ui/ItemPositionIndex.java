/*
 * Indexes an ordered list of sized items by key. For each item it records its position in the list
 * and an offset equal to the sum of the sizes before it. For sizes 3, 2 and 4, the offsets are 0,
 * 3 and 5. indexOf looks up a position by key. resizeItem changes one size and shifts the offsets
 * of the entries at or after it, updating those entries in place.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;


public final class ItemPositionIndex {

    public final List items;

    public final int startIndex;

    public final HashMap itemsByKey;

    public final ArrayList orderedItems;

    public final kotlin.Lazy layoutHelper;

    public int nextOrder;

    public ItemPositionIndex(int startIndex, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = startIndex;
        // The fields are assigned before this check, but a negative start index still stops
        // construction with an exception.
        if (startIndex < 0) {
            throw new IllegalArgumentException("Invalid start index");
        }
        this.orderedItems = new ArrayList();
        HashMap map = new HashMap();
        int size = arrayList.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            ItemSpec l = (ItemSpec) this.items.get(i3);
            // A repeated key replaces the earlier entry in the map, but the running offset still
            // includes the earlier item's size.
            map.put(l.key, new ItemEntry(i3, i2, l.size));
            i2 += l.size;
        }
        this.itemsByKey = map;
        ItemFactory factory = new ItemFactory(20, this);
        this.layoutHelper = kotlin.LazyKt.lazy(factory);
    }

    public final int indexOf(ItemSpec itemSpec) {
        ItemEntry entry = (ItemEntry) itemsByKey.get(itemSpec.key);
        if (entry != null) {
            return entry.index;
        }
        // -1 means the item's key is not in the map.
        return -1;
    }

    public final boolean resizeItem(int key, int newSize) {
        HashMap map = this.itemsByKey;
        // The int key is boxed to Integer for the lookup, so an entry stored under a key of
        // another type is not found and the method returns false.
        ItemEntry entry = (ItemEntry) map.get(key);
        if (entry == null) {
            return false;
        }
        int i = entry.offset;
        int i2 = newSize - entry.size;
        entry.size = newSize;
        // Every other entry at or after this offset is moved by the size delta. For example,
        // shrinking by 2 takes offset 5 to 3, and a shift that would go negative is skipped.
        if (i2 != 0) {
            for (ItemEntry item : (Collection<ItemEntry>) map.values()) {
                if (item.offset >= i && !Intrinsics.areEqual(item, entry)) {
                    int i3 = item.offset + i2;
                    if (i3 >= 0) {
                        item.offset = i3;
                    }
                }
            }
        }
        return true;
    }
}
