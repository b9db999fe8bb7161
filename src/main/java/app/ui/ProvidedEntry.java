package app.ui;

/**
 * A value bound to a MapKey, the way a CompositionLocal's provides() binds one: the key, the
 * value, and whether a later binding of the same key may replace it.
 */
public final class ProvidedEntry {
    public final MapKey key;
    public final Object value;
    /**
     * When false, a later binding of the same key leaves this value in place.
     */
    public final boolean canOverride;

    public ProvidedEntry(MapKey key, Object value, boolean canOverride) {
        this.key = key;
        this.value = value;
        this.canOverride = canOverride;
    }
}
