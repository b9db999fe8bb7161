/*
 * sizeOrDefault returns a Collection's size, or 10 for other iterables.
 */
package app.ui;

import java.util.Collection;

public abstract class IterablesKt extends CountOverflow {

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
