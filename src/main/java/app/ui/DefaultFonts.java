package app.ui;

/**
 * Shared font families, built once when this class is first loaded.
 */
public abstract class DefaultFonts {
    public static final FontFamily primaryFamily;
    public static final FontFamily secondaryFamily;

    static {
        primaryFamily = new FontFamily(BoldFontSpec.INSTANCE);
        secondaryFamily = new FontFamily(IntMinFunction.INSTANCE);
    }
}
