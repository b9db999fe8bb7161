package app.ui;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers (kotlin.collections.CollectionsKt) under the name the decompiled code
 * uses. Each member delegates to the stdlib.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * joinToString with Kotlin's default mask: bit 0 separator (", "), bit 1 prefix (""), bit 2
     * postfix (""), bit 3 limit (-1), bit 4 truncated ("..."), bit 5 transform (none).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Example: mask 6 keeps the given separator but uses "" for prefix and postfix. Limit -1
        // means every element is joined.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** collection + elements: a new list with both, in order. */
    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sortedWith(comparator): a sorted copy (stable). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** iterable.drop(n): all elements but the first n. */
    public static List drop(Iterable iterable, int n) {
        // n must not be negative, and the stdlib throws for a negative n. An n past the end gives
        // an empty list.
        return CollectionsKt.drop(iterable, n);
    }

    /** list.last(): the last element; throws NoSuchElementException on an empty list. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** collection.toMutableList(): a new ArrayList with the same elements. */
    public static java.util.ArrayList toMutableList(Collection collection) {
        // The cast holds because the stdlib returns an ArrayList when copying a Collection.
        return (java.util.ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** list.getOrNull(index): the element at index, or null when index is out of bounds. */
    public static Object getOrNull(List list, int index) {
        // A negative index also gives null, never an exception.
        return CollectionsKt.getOrNull(list, index);
    }
}
