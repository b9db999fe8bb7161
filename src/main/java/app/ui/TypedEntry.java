package app.ui;

/**
 * An entry tagged with an int kind.
 */
public final class TypedEntry {
    /**
     * The kind is the only state an entry carries.
     */
    public final int kind;

    public TypedEntry(int kind) {
        this.kind = kind;
    }
}
