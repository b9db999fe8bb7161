package app.ui;

/**
 * Names a preferences DataStore; the name becomes its file name.
 */
public final class NameHolder {
    /**
     * Keep the name stable: a different name reads a different file.
     */
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
