package app.ui;

/**
 * The app's string table lookup, with the helpers the minifier merged into the same class. The
 * table itself is not in the source: decode gives a token made only from the id, the same token
 * for the same id, never the hidden text.
 */
public final class StringDecoder {
    public static String decode(long id) {
        return Long.toString(id);
    }

    public static String decodeString(long id) {
        return decode(id);
    }
}
