package app.ui;

/**
 * String-building helpers the minifier merged under one name (the tails of data-class toString).
 */
public final class TextJoin {
    private TextJoin() {
    }

    /** Appends the last int field and the closing character, then returns the text. */
    public static String closeWith(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        // Returns the whole builder's text, not only the appended part.
        return builder.toString();
    }
}
