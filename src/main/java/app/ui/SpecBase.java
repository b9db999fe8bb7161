package app.ui;

/**
 * Base of the specs that are picked by an index; the index is kept as given.
 */
public abstract class SpecBase {
    public final int index;

    public SpecBase(int index) {
        // No range check: any int, negative included, is stored.
        this.index = index;
    }
}
