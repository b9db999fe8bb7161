package app.ui;

/**
 * A size default picked by its int id.
 */
public final class SizeSpec {
    /**
     * The id alone selects the default; nothing here checks its range.
     */
    public final int id;

    public SizeSpec(int id) {
        this.id = id;
    }
}
