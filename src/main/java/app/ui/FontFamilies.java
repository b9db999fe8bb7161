package app.ui;

import androidx.compose.ui.text.font.FontFamily;

/** The FontFamily constants the code reads: the monospace family of codes and IDs. */
public final class FontFamilies {
    /**
     * Monospace gives every character the same width, so codes and IDs line up in columns.
     */
    public static final FontFamily codeFont = FontFamily.Companion.getMonospace();

    private FontFamilies() {
    }
}
