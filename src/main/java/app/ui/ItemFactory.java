package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Lazy body for an ItemPositionIndex (id 20): groups its items by key, in list order, so items
 * that share a key stay together.
 */
public final class ItemFactory extends LambdaBase2 implements Function0 {
    public final int id;
    public final ItemPositionIndex owner;

    public ItemFactory(int id, ItemPositionIndex owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // LinkedHashMap keeps keys in first-seen order, and each list keeps list order. For
        // example, keys A, B, A give A=[1st, 3rd] and B=[2nd]. A null key is grouped like any
        // other.
        LinkedHashMap map = new LinkedHashMap();
        List items = this.owner.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ItemSpec item = (ItemSpec) items.get(i);
            List list = (List) map.get(item.key);
            if (list == null) {
                list = new ArrayList();
                map.put(item.key, list);
            }
            list.add(item);
        }
        return map;
    }
}
