package app.ui;

import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * The baseline alignment lines (LastBaseline merges by max, FirstBaseline by min), built once when
 * this class is first loaded.
 */
public abstract class DefaultFonts {
    public static final HorizontalAlignmentLine primaryFamily;
    public static final HorizontalAlignmentLine secondaryFamily;

    static {
        primaryFamily = new HorizontalAlignmentLine(BoldFontSpec.INSTANCE);
        secondaryFamily = new HorizontalAlignmentLine(IntMinFunction.INSTANCE);
    }
}
