package app.ui;

/** A value whose mode (a raw int) a predicate checks. */
public final class ModeHolder {
    /**
     * Kept as given; no range is checked here.
     */
    public final int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
