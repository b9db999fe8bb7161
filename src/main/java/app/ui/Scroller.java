package app.ui;

/**
 * Scrolls by a packed Offset delta and returns the packed delta it consumed; a reversed scroller
 * is handed negated deltas by its callers.
 */
public abstract class Scroller {
    public final boolean reversed;

    protected Scroller(boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * delta and the returned value are Offsets packed into a long. source is the nested scroll
     * source as its int.
     */
    public abstract long scroll(FloatMapper mapper, long delta, int source);
}
