/*
 * Text span key in which equality always compares the text, null-safely, and the end offset, and
 * compares start only when both starts are non-negative. Example: ("a", -1, 5) equals ("a", 3, 5).
 * The hash covers only text and end, so any two equal keys hash the same in both modes.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Objects;

public final class TextKey {
    public final String text;
    public final int start;
    public final int end;

    public TextKey(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextKey)) {
            return false;
        }
        TextKey textKey = (TextKey) obj;
        boolean textEquals = TextUtils.equals(this.text, textKey.text);
        if (this.start >= 0 && textKey.start >= 0) {
            return textEquals && this.start == textKey.start && this.end == textKey.end;
        }
        return textEquals && this.end == textKey.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.text, Integer.valueOf(this.end));
    }
}
