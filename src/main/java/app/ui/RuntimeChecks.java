package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's runtime checks and comparisons, under the name the code uses.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** The ArrowDropDown icon, built on first use by its reader and cached here. */
    public static ImageVector arrowDropDownIcon;

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The greater of two comparable values (kotlin.comparisons.maxOf), e.g. two boxed Dp. */
    public static Comparable maxOf(Comparable first, Comparable second) {
        // Both values must be comparable with each other. When they compare equal, the first one
        // is returned.
        return ComparisonsKt.maxOf(first, second);
    }
}
