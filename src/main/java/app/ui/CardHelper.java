package app.ui;

/**
 * Static helpers that the minifier merged under this name; each member stands for the code it
 * replaced at its call sites (here: string building, and the group ends of the runtime's inline
 * layouts).
 */
public final class CardHelper {
    /**
     * Only static members; the class is never instantiated.
     */
    private CardHelper() {
    }

    /** prefix followed by value, as "Index < 0: " + value. */
    public static String withValue(int value, String prefix) {
        // The int is appended in decimal, so withValue(-1, "Index < 0: ") gives "Index < 0: -1".
        return prefix + value;
    }

    /** One step of a data-class hash: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        // Int arithmetic wraps on overflow, as a hash step may. For example, combine(3, 1, 31) is
        // (1 + 3) * 31 = 124.
        return (hash + value) * factor;
    }

    /** Appends the last field and the closing character of a data-class toString. */
    public static String appendTail(StringBuilder builder, String value, char close) {
        // The value goes in before the closing character. The builder keeps both, and the returned
        // string holds everything appended to it so far.
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Closes the groups of an inline layout, innermost first: for each flag, the end of a node
     * when it is true, else of a replaceable group (ComposerImpl.end(isNode) calls).
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The calls run in flag order, so first must close the innermost open group. Reordering
        // the flags would pair each end with the wrong group.
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /**
     * This and the six methods below do exactly what endGroups does; only the name differs.
     */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void closeLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void endColumn(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void endGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void endGroupScope(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void endNode(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    public static void Separator(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        endGroups(composer, first, second, third, fourth);
    }

    /** A data class hashCode step: (hash + Long.hashCode(value)) * factor. */
    public static int hashLong(int hash, int factor, long value) {
        // Long.hashCode folds the high half into the low one, (int) (value ^ (value >>> 32)). So
        // 1L << 32 contributes 1.
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last field and the closing character of a data-class toString. */
    public static String closeWith(StringBuilder builder, String value, char close) {
        return appendTail(builder, value, close);
    }

    /** A data class hashCode step: (hash + value.hashCode()) * factor. */
    public static int hashStep(int hash, int factor, String value) {
        // value must not be null, or hashCode throws a NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /** A data class hashCode step: (hash + value) * factor. */
    public static int hashIntStep(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** Throws the Throwable a message carries in its obj, on the thread that handles the message. */
    public static void reportError(Object error) {
        // RuntimeException and Error are rethrown as they are, so callers see their own type. Any
        // other Throwable is wrapped as the cause.
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        // A null error passes both instanceof tests and ends here as a RuntimeException with no
        // cause.
        throw new RuntimeException((Throwable) error);
    }
}
