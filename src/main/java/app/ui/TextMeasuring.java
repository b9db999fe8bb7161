package app.ui;

/** The text measurer under the other name the code gives it: see TextMeasurer. */
public final class TextMeasuring extends TextMeasurer {
    public TextMeasuring(androidx.compose.ui.text.TextMeasurer real) {
        // Adds nothing; it is accepted wherever a TextMeasurer is expected.
        super(real);
    }
}
