package app.ui;

/**
 * The one shared source that SharedHolder's default holder is built from.
 */
public final class HolderSource {
    /**
     * Created once when the class is loaded. The private constructor keeps it the only instance.
     */
    public static final HolderSource x = new HolderSource();

    private HolderSource() {
    }
}
