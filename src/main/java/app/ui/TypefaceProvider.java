package app.ui;

/**
 * Holds the TypefaceFactory typefaces are created with.
 */
public final class TypefaceProvider {
    /**
     * The factory is typed as Object, so readers must cast it to the type they expect.
     */
    public final Object factory;

    public TypefaceProvider(Object factory) {
        this.factory = factory;
    }
}
