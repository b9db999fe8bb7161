package app.ui;

/** The vector defaults under another name: see {@link VectorDefaults}. */
public final class PathDefaults {
    public static final int defaultFillType = VectorDefaults.defaultFillType;
    /**
     * This is the same value under a second name; change VectorDefaults, not this.
     */
    public static final int FILL_TYPE = defaultFillType;

    private PathDefaults() {
    }
}
