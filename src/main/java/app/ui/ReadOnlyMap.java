/*
 * Read-only Map base whose mutators all throw UnsupportedOperationException. size, isEmpty, equals
 * and the views cast this to PersistentMapBase and read its count, so these methods need a
 * PersistentMapBase subclass. The entry, key and value views are new wrapper objects over this map
 * on every call. Hashing and printing go through the entry view.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyMap implements Map, KMappedMarker {
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object obj) {
        Iterable iterable = (Iterable) entrySet();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // Mode 0 of MapEntrySet yields entries; keySet uses mode 1 of the same class.
        return new MapEntrySet((PersistentMapBase) this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        PersistentMapBase pVar = (PersistentMapBase) this;
        Map map = (Map) obj;
        // Maps of different sizes are unequal at once. Otherwise every entry of the other map must
        // match get(key), and a null value also needs containsKey, so {a=null} does not equal a
        // one-entry map without key a. A null entry makes the maps unequal.
        if (pVar.count != map.size()) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            z = true;
        } else {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (entry == null) {
                    z = false;
                    break;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj2 = get(key);
                z = Intrinsics.areEqual(value, obj2);
                if (!z || (obj2 == null && !containsKey(key))) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        PersistentMapBase pVar = (PersistentMapBase) this;
        return pVar.count == 0;
    }

    @Override
    public final Set keySet() {
        return new MapEntrySet((PersistentMapBase) this, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        PersistentMapBase pVar = (PersistentMapBase) this;
        return pVar.count;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, each one formatted by EntryFormatter.
        return ListUtils.joinToString(entrySet(), ", ", "{", "}", new EntryFormatter(1, this), 24);
    }

    @Override
    public final Collection values() {
        return new MapValueCollection((PersistentMapBase) this);
    }
}
