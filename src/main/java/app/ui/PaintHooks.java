package app.ui;

/**
 * Hooks for a paint-time feature; both flags default to false.
 */
public interface PaintHooks extends Marker3 {
    void feature(PropertyReceiver receiver);

    default boolean clearsChildren() {
        return false;
    }

    default boolean usesLayer() {
        return false;
    }
}
