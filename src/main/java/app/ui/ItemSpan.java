package app.ui;

/**
 * How many grid slots an item takes.
 */
public final class ItemSpan {
    /**
     * Fixed once built. Compare spans by this value, since equals is not overridden.
     */
    public final long packed;

    public ItemSpan(long packed) {
        this.packed = packed;
    }
}
