package app.ui;

import kotlin.ranges.RangesKt;

/**
 * Minified helper bag; y is kotlin.ranges.coerceAtMost over comparable values (e.g. boxed Dp).
 */
public final class an {
    private an() {
    }

    public static Comparable y(Comparable value, Comparable maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
