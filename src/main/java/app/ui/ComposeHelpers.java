package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers of the Compose runtime under the name the code uses: modifier materializers and
 * changed-flag updates.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Same as ComposableLambdas.materialize for this modifier.
     */
    public static Function3 materializerOf(Modifier modifier) {
        return BundleMatcher.materializerOf(modifier);
    }

    /**
     * Returns the flags from BundleMatcher.updateChangedFlags; callers must use the result, not
     * the input.
     */
    public static int updateChangedFlags(int flags) {
        return BundleMatcher.updateChangedFlags(flags);
    }
}
