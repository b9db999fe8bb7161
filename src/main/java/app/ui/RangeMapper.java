/*
 * Wraps a range source's mapping with clamping to `[min, max]`. `mode` 0 clamps the output of the
 * inner mapping, and any other mode clamps the input before the outer mapping.
 */
package app.ui;

import kotlin.ranges.RangesKt;

public final class RangeMapper implements DoubleMapping {

    public final int mode;

    public final RangeSource owner;

    public RangeMapper(RangeSource rangeSource, int mode) {
        this.mode = mode;
        this.owner = rangeSource;
    }

    @Override
    public final double map(double d) {
        switch (mode) {
            // For example, with `min` 0, `max` 1 and an inner mapping that doubles its input,
            // `map(0.8)` gives 1.6 and is clamped to 1.0.
            case 0: {
                RangeSource rangeSource = owner;
                return RangesKt.coerceIn(rangeSource.inner.map(d), rangeSource.min, rangeSource.max);
            }
            // The input is clamped first, so the outer mapping only ever sees values inside `[min,
            // max]`.
            default: {
                RangeSource d2 = owner;
                return d2.outer.map(RangesKt.coerceIn(d, d2.min, d2.max));
            }
        }
    }
}
