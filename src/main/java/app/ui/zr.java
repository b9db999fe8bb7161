package app.ui;

import kotlin.comparisons.ComparisonsKt;

/**
 * Minified name of Kotlin's Intrinsics (see app.ui.Intrinsics): f is areEqual, j is checkNotNull,
 * m is checkNotNullParameter; H is kotlin.comparisons.maxOf.
 */
public final class zr {
    private zr() {
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static Comparable H(Comparable first, Comparable second) {
        return ComparisonsKt.maxOf(first, second);
    }

    /** Modifier.clip(shape) (see Intrinsics.clip) */
    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Intrinsics.clip(modifier, shape);
    }

    /** Icons.Filled.FavoriteBorder, the unselected favourite mark. */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        return androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
