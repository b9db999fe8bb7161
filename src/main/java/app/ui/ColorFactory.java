package app.ui;

/**
 * Static helpers the minifier merged under one name.
 */
public final class ColorFactory {
    /** kotlinx.coroutines' NO_DECISION marker: an atomic operation that has not decided yet. */
    public static final Object UNDECIDED = kotlinx.coroutines.internal.AtomicKt.NO_DECISION;

    private ColorFactory() {
    }

    /** Color(argb): the packed Compose color of a 32-bit ARGB value given as a long. */
    public static long color(long argb) {
        // Color(Long) reads only the low 32 bits of argb, so 0xFF000000 gives opaque black and any
        // higher bits are ignored.
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb), under another of its names. */
    public static long fromArgb(long argb) {
        // Returns the same value as color(argb) for every input.
        return color(argb);
    }

    /** material3 HorizontalDivider(modifier, thickness, color); see MaterialComposables.HorizontalDivider. */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // composer.real is the runtime Composer the library call needs; changed and defaults are
        // passed on as given.
        MaterialComposables.HorizontalDivider(modifier, thickness, color, composer.real, changed, defaults);
    }

    /** kotlinx.coroutines' hexAddress: the identity hash of value in hex. */
    public static String identityString(Object value) {
        // Two distinct objects can share an identity hash, so this string does not identify an
        // object uniquely.
        return Integer.toHexString(System.identityHashCode(value));
    }
}
