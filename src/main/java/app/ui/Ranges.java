/*
 * Static float wrappers that pass straight to the kotlin.ranges coercion functions, so Java
 * callers can clamp without naming RangesKt.
 */
package app.ui;

import kotlin.ranges.RangesKt;

/** kotlin.ranges coercions under the name AppScopes gives them. */
public final class Ranges {
    private Ranges() {
    }

    /**
     * Throws IllegalArgumentException when min exceeds max. For example, (5, 0, 3) returns 3.
     */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceAtLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float coerceAtMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
