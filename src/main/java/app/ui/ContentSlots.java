package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas handed to real composables. A project lambda takes the Composer adapter, so it
 * is wrapped with Composer.forRuntime; a composable lambda that already accepts the real composer
 * (Composer.Content, the runtime's ComposableLambda) is passed as it is.
 */
final class ContentSlots {
    /**
     * Static members only; the private constructor keeps the class from being instantiated.
     */
    private ContentSlots() {
    }

    private static Object of(Object lambda) {
        // A lambda that already takes the real composer goes through unwrapped, and null stays
        // null so an absent optional slot stays absent.
        if (lambda == null || lambda instanceof Composer.Content || lambda instanceof ComposableLambda) {
            return lambda;
        }
        return Composer.forRuntime(lambda);
    }

    /** A @Composable () -> Unit slot. */
    static Function2 content(Object lambda) {
        // Throws ClassCastException when the result is not a Function2, so callers pick content or
        // scoped by the slot's arity.
        return (Function2) of(lambda);
    }

    /** A @Composable Scope.() -> Unit slot (RowScope, ColumnScope ...). */
    static Function3 scoped(Object lambda) {
        return (Function3) of(lambda);
    }
}
