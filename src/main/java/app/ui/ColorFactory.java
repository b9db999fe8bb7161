package app.ui;

/**
 * Static helpers the minifier merged under one name.
 */
public final class ColorFactory {
    /** kotlinx.coroutines' NO_DECISION marker: an atomic operation that has not decided yet. */
    public static final Object UNDECIDED = kotlinx.coroutines.internal.AtomicKt.NO_DECISION;

    private ColorFactory() {
    }

    /** kotlinx.coroutines' hexAddress: the identity hash of value in hex. */
    public static String identityString(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
