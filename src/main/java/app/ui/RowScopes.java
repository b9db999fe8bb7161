package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Compose's RowScopeInstance (the receiver of a Row's content) and its weight modifier, under the
 * names the code uses.
 */
public final class RowScopes {
    private RowScopes() {
    }

    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;
    /**
     * instance and a hold the same reference as INSTANCE.
     */
    public static final RowScope instance = INSTANCE;
    public static final RowScope a = INSTANCE;

    /** Modifier.weight(weight) in the row scope, filling the share (fill = true). */
    public static Modifier weight(RowScope scope, float weight) {
        // The base is Modifier.Companion, so the result holds only the weight and drops any
        // modifier the caller had built.
        return scope.weight(Modifier.Companion, weight, true);
    }

    /**
     * Same result as weight(scope, weight).
     */
    public static Modifier a(RowScope scope, float weight) {
        return weight(scope, weight);
    }
}
