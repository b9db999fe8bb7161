package app.ui;

/**
 * Three observable state cells. Value and previous both start as obj, and isVisible starts false.
 */
public final class StateHolder {
    public final StateCell value;
    public final StateCell previous;
    public final StateCell isVisible;

    public StateHolder(Object obj) {
        this.isVisible = BundleMatcher.stateOf(Boolean.FALSE, AlignmentFactory.DEFAULT);
        AlignmentFactory u = AlignmentFactory.DEFAULT;
        this.value = BundleMatcher.stateOf(obj, u);
        this.previous = BundleMatcher.stateOf(obj, u);
    }
}
