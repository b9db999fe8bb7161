package app.ui;

public abstract class SemaphoreConfig {
    /**
     * Both sizes come from ClampMath.intProperty under the named keys, with 100 and 16 as first
     * arguments.
     */
    public static final int MAX_SPIN_CYCLES = ClampMath.intProperty(100, 0, 0, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Each marker is built with new, so no two share an instance.
     */
    public static final TextMatcher PERMIT = new TextMatcher("PERMIT", 1);
    public static final TextMatcher TAKEN = new TextMatcher("TAKEN", 1);
    public static final TextMatcher BROKEN = new TextMatcher("BROKEN", 1);
    public static final TextMatcher CANCELLED = new TextMatcher("CANCELLED", 1);
    public static final int SEGMENT_SIZE = ClampMath.intProperty(16, 0, 0, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
