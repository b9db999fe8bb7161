package app.ui;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Callback of an emoji scan over a text: handleMatch receives each emoji found (its start, end and
 * rasterizer) and returns false to stop the scan; unwrap gives the callback's result.
 */
public interface MatchCallback {
    /**
     * Gives what the callback gathered over the handleMatch calls.
     */
    Object unwrap();

    /**
     * start and end bound the emoji's characters within charSequence.
     */
    boolean handleMatch(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer glyph);
}
