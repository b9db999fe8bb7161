package app.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * TextStyle built as the decompiled code builds it, with Kotlin's default constructor shape
 * (fontSize, fontWeight, letterSpacing, then the default mask over TextStyle's 24 parameters);
 * {@code defaultStyle}/{@code DEFAULT} is TextStyle.Default.
 */
public final class TextStyles {
    /**
     * Built once at class load; DEFAULT is the same instance, so reference comparison between the
     * two holds.
     */
    public static final TextStyle defaultStyle = ValueBridge.defaultTextStyle();
    public static final TextStyle DEFAULT = defaultStyle;

    private TextStyles() {
    }

    public static TextStyle of(long fontSize, FontWeight fontWeight, long letterSpacing, int mask) {
        // Parameters whose bit is set in mask take TextStyle's defaults instead of the given
        // values.
        return ValueBridge.textStyle(fontSize, fontWeight, letterSpacing, mask);
    }
}
