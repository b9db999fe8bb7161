package app.ui;

/**
 * The layout measured items belong to; provider is the ItemMap of their running animations.
 */
public final class MeasuredLayout {
    /**
     * Held as Object, and the constructor accepts any value, including null.
     */
    public final Object provider;

    public MeasuredLayout(Object provider) {
        this.provider = provider;
    }
}
