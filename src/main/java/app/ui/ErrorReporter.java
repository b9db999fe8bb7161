package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ErrorReporter {
    /**
     * Only static members; this class is never instantiated.
     */
    private ErrorReporter() {
    }

    /** Kotlin's createFailure: the failure value a Result holds for th. */
    public static Object failure(Throwable th) {
        // The value returned is what a Result boxes for a failure, so throwOnFailure on it
        // rethrows th.
        return ResultKt.createFailure(th);
    }

    /** Kotlin's throwOnFailure: rethrows the exception a failed Result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Spacer composable: Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        // Changed mask 0: no argument is known to be unchanged, so Spacer compares modifier
        // itself.
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** The Spacer composable: Spacer(modifier). */
    public static void Spacer(Composer composer, Modifier modifier) {
        // The same call as spacer; both names are kept because callers use each.
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** ComposablesKt.invalidApplier: throws, for a node emitted under an applier of another type. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** Offset(x, y), as a packed long. */
    public static long offset(float x, float y) {
        // Both floats' bits go into one long, x in the upper half and y in the lower.
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** Offset(x, y), as a packed long. */
    public static long offsetOf(float x, float y) {
        return offset(x, y);
    }

    /** Equality of two raw StrokeJoin values (the value class's equals). */
    public static boolean isEqual(int a, int b) {
        // StrokeJoin is a value class over an int, so comparing the raw ints matches its equals.
        return a == b;
    }

    /** IntOffset(x, y), as a packed long. */
    public static long intOffset(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** Two ints in one long: high in the upper 32 bits, low in the lower 32 bits. */
    public static long pack(int high, int low) {
        return AppScopes.packInts(high, low);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector power;

    /** Icons.Filled.PowerSettingsNew, the radio screen's power button; built on first use and cached. */
    public static androidx.compose.ui.graphics.vector.ImageVector powerIcon() {
        // The vector is built on the first call and the same instance is returned after that.
        if (power == null) {
            power = ComposeIcons.pathIcon("Filled.PowerSettingsNew", "M13,3h-2v10h2L13,3zM17.83,5.17l-1.42,1.42C17.99,7.86 19,9.81 19,12c0,3.87 -3.13,7 -7,7s-7,-3.13 -7,-7c0,-2.19 1.01,-4.14 2.58,-5.42L6.17,5.17C4.23,6.82 3,9.26 3,12c0,4.97 4.03,9 9,9s9,-4.03 9,-9c0,-2.74 -1.23,-5.18 -3.17,-6.83z");
        }
        return power;
    }

    /** Icons.Filled.Menu, the radio screen's menu button. */
    public static androidx.compose.ui.graphics.vector.ImageVector menuIcon() {
        // There is no field here; the library getter is called on every use.
        return androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
