/*
 * Narrows a persistent map view to MapKey keys and State values. For a key or value of another
 * type, lookups, containment checks and removal return false, null or the given default without
 * reaching the base class. build hands out a PersistentHashMap over the current root node.
 */
package app.ui;

import androidx.compose.runtime.State;

public final class ValueMap extends EntrySetView {
    /**
     * The last map returned by build. It is compared against the current node to decide whether it
     * can be handed out again.
     */
    public PersistentHashMap cachedView;

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof State)) {
            return false;
        }
        return super.containsValue((State) obj);
    }

    // Reuses the cached map while the root node is unchanged.
    @Override
    public final PersistentHashMap build() {
        PersistentNode node = this.node;
        PersistentHashMap view = this.cachedView;
        // A different root node means the map was edited since the last build, so a fresh owner
        // token is taken and a new map wraps the current node and size.
        if (node != view.node) {
            owner = new Token(9);
            view = new PersistentHashMap(this.node, size);
        }
        this.cachedView = view;
        return view;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (State) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof MapKey)) {
            return obj2;
        }
        return (State) super.getOrDefault((MapKey) obj, (State) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (State) super.remove((MapKey) obj);
    }

    public ValueMap(PersistentMapBase persistentMapBase) {
        super(persistentMapBase);
    }
}
