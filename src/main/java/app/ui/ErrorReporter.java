package app.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Kotlin's createFailure: the failure value a Result holds for th. */
    public static Object failure(Throwable th) {
        return ResultKt.createFailure(th);
    }

    /** Kotlin's throwOnFailure: rethrows the exception a failed Result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Spacer composable: Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** The Spacer composable: Spacer(modifier). */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** ComposablesKt.invalidApplier: throws, for a node emitted under an applier of another type. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** Offset(x, y), as a packed long. */
    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** Offset(x, y), as a packed long. */
    public static long offsetOf(float x, float y) {
        return offset(x, y);
    }

    /** Equality of two raw StrokeJoin values (the value class's equals). */
    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    /** IntOffset(x, y), as a packed long. */
    public static long intOffset(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** Two ints in one long: high in the upper 32 bits, low in the lower 32 bits. */
    public static long pack(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
