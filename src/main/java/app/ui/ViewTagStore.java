package app.ui;

import java.util.WeakHashMap;

/**
 * View-keyed tables shared by the view helpers: per-view tags and the animators running on a view.
 * Reading a field first makes sure the tables exist before a view is posted to or animated.
 */
public final class ViewTagStore {
    /**
     * Keys are weak, so an entry leaves the map once its view is no longer strongly held. The maps
     * are not synchronized.
     */
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
