/*
 * Walks a CharSequence backwards and reports the Unicode directionality of each code point. Chars
 * below 1792 are looked up in a table filled once from Character.getDirectionality; all other
 * chars go to that method directly. index is the cursor, and current holds the last char read.
 */
package app.ui;

public final class BidiScanner {
    public int index;
    public char current;
    public final CharSequence text;
    public final int length;
    // Cached directionality of the first 0x700 characters.
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BidiScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Requires index > 0. A low surrogate is read as the end of a pair: codePointBefore reads the
     * whole code point, and index steps back by its charCount, which is 2 for a valid pair and 1
     * for a lone surrogate.
     */
    public final byte previousDirectionality() {
        this.current = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.current)) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.current;
        return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
    }
}
