package app.ui;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

/**
 * The text measurer of rememberTextMeasurer as the code holds it: the real
 * androidx.compose.ui.text.TextMeasurer, measured through the static measure(...) the minifier
 * made of TextMeasurer.measure(text, style, ...) with its default mask.
 */
public class TextMeasurer {
    public final androidx.compose.ui.text.TextMeasurer real;

    public TextMeasurer(androidx.compose.ui.text.TextMeasurer real) {
        this.real = real;
    }

    /**
     * measure(text, style) with the parameters whose bit is set in defaults (overflow 2,
     * softWrap 3, maxLines 4, constraints 5, layoutDirection 6, density 7, fontFamilyResolver 8,
     * skipCache 9) at their defaults. The minifier folded the one explicit softWrap into the
     * method; it is taken as false (the text is measured on one line).
     */
    public static TextLayout measure(TextMeasurer measurer, String text, Object style, int defaults) {
        // Bit 8 is parameter 3, softWrap: it is true only when the caller leaves softWrap at its
        // default, and an explicit one reads as false.
        boolean softWrap = (defaults & 8) != 0;
        TextLayoutResult result = MaterialComposables.measure(measurer.real, text, textStyle(style), softWrap);
        // Wrapped so callers can read the packed size directly.
        return new TextLayout(result);
    }

    private static TextStyle textStyle(Object style) {
        // A style that is neither a TextStyle nor null fails here with ClassCastException.
        return (TextStyle) style;
    }
}
