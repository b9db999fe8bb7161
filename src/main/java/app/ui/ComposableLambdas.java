package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The modifier materializer of the runtime's inline layouts, under the name the code uses.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * Returns the same function as ComposeHelpers.materializerOf for this modifier.
     */
    public static Function3 materialize(Modifier modifier) {
        return BundleMatcher.materializerOf(modifier);
    }
}
