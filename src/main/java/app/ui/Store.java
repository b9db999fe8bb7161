package app.ui;

/**
 * Holds the range state that Entry values are built from.
 */
public final class Store {
    /**
     * The reference is kept as given, so later changes to that RangeState show through.
     */
    public final RangeState state;

    public Store(RangeState state) {
        this.state = state;
    }
}
