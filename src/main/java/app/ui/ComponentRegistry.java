package app.ui;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Static helpers the minifier gathered under one name. Each member delegates to the library.
 */
public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    /** Collection.toArray for Kotlin collections (kotlin.jvm.internal.CollectionToArray). */
    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Collection.toArray(T[]) for Kotlin collections (kotlin.jvm.internal.CollectionToArray). */
    public static Object[] toArray(Collection collection, Object[] target) {
        return CollectionToArray.toArray(collection, target);
    }
}
