package app.ui;

/**
 * A Compose default value picked by its int id.
 */
public final class ComposeValue {
    public final int id;

    public ComposeValue(int id) {
        // id is final, so the default picked by this instance is fixed once it is constructed.
        this.id = id;
    }
}
