package app.ui;

import androidx.compose.ui.text.font.FontWeight;

/**
 * A typeface request: its source (null for the default family), weight and style (1 is italic).
 */
public final class FontRequest {
    public final FontSource source;
    public final FontWeight weight;
    /**
     * 1 is italic and 0 normal, the same values as Compose's FontStyle.
     */
    public final int style;

    public FontRequest(FontSource source, FontWeight weight, int style) {
        this.source = source;
        this.weight = weight;
        this.style = style;
    }
}
