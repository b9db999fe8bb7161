package app.ui;

/**
 * A font loader and the provider of the typeface factory it loads with.
 */
public final class FontHost {
    /**
     * Untyped here; what it holds is up to the code that reads it.
     */
    public final Object loader;
    public final TypefaceProvider context;

    public FontHost(Object loader, TypefaceProvider context) {
        this.loader = loader;
        this.context = context;
    }
}
