/*
 * List base that takes its size from getCount and its elements from getItem; remove(index) returns
 * getItem(index).
 */
package app.ui;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedList extends AbstractList implements List, KMutableList {
    public abstract int getCount();

    public abstract Object getItem(int index);

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    @Override
    public final int size() {
        return getCount();
    }
}
