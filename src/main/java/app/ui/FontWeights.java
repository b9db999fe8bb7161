package app.ui;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The FontWeight constants (FontWeight.Companion) under the names the code reads them. The names
 * the renaming gave by use (titleWeight, strong, LABEL ...) are mapped from where they are used:
 * titles, frequencies and labels SemiBold, secondary labels Medium, body text and units Normal.
 * {@code m} and {@code n} are the minifier's names of Medium and SemiBold.
 */
public final class FontWeights {
    /**
     * Light is weight 300.
     */
    public static final FontWeight Light = FontWeight.Companion.getLight();

    /**
     * Normal is weight 400. Every alias below is the same instance, so identity comparisons hold.
     */
    public static final FontWeight Normal = FontWeight.Companion.getNormal();
    public static final FontWeight normal = Normal;
    public static final FontWeight Regular = Normal;
    public static final FontWeight regular = Normal;
    public static final FontWeight REGULAR = Normal;
    public static final FontWeight normalWeight = Normal;
    public static final FontWeight bodyWeight = Normal;
    public static final FontWeight unit = Normal;

    /**
     * Medium is weight 500.
     */
    public static final FontWeight Medium = FontWeight.Companion.getMedium();
    public static final FontWeight medium = Medium;
    public static final FontWeight MEDIUM = Medium;
    public static final FontWeight m = Medium;
    public static final FontWeight label = Medium;
    public static final FontWeight EMPHASIS = Medium;

    /**
     * SemiBold is weight 600.
     */
    public static final FontWeight SemiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight semiBold = SemiBold;
    public static final FontWeight n = SemiBold;
    public static final FontWeight titleWeight = SemiBold;
    public static final FontWeight TITLE = SemiBold;
    public static final FontWeight strong = SemiBold;
    public static final FontWeight numeral = SemiBold;
    public static final FontWeight selectedWeight = SemiBold;
    /**
     * LABEL is SemiBold while label is Medium: the case of the name decides the weight.
     */
    public static final FontWeight LABEL = SemiBold;

    /**
     * Bold is weight 700.
     */
    public static final FontWeight Bold = FontWeight.Companion.getBold();
    public static final FontWeight bold = Bold;
    public static final FontWeight BOLD = Bold;

    /**
     * Only constants; never instantiated.
     */
    private FontWeights() {
    }
}
