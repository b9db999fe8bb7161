package app.ui;

import android.text.TextUtils;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class TextMatcher implements MatchCallback {
    public final int mode;
    public final String text;

    public TextMatcher(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override // app.ui.MatchCallback
    public final Object unwrap() {
        return this;
    }

    @Override // app.ui.MatchCallback
    public final boolean handleMatch(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer glyph) {
        // On an exact text match, mark the emoji as excluded (bit 4 of its flags, the low two bits
        // kept) and stop matching.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            glyph.setExclusion(true);
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Mode 1 renders the text in angle brackets; other modes use the default form.
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder("<");
                return CardHelper.closeWith(sb, this.text, '>');
            default:
                return super.toString();
        }
    }
}
