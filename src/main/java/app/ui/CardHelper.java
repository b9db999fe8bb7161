package app.ui;

/**
 * Static helpers that the minifier merged under this name; each member stands for the code it
 * replaced at its call sites (here: string building).
 */
public final class CardHelper {
    private CardHelper() {
    }

    /** prefix followed by value, as "Index < 0: " + value. */
    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    /** One step of a data-class hash: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Appends the last field and the closing character of a data-class toString. */
    public static String appendTail(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
