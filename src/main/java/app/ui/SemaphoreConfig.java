/*
 * Gathers semaphore constants: a spin-cycle limit and a segment size, obtained from
 * ClampMath.intProperty with 100 and 16 under kotlinx property names, and four named Symbol
 * markers.
 */
package app.ui;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConfig {
    public static final int MAX_SPIN_CYCLES = ClampMath.intProperty(100, 0, 0, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int SEGMENT_SIZE = ClampMath.intProperty(16, 0, 0, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
