package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/**
 * Compose's RowScopeInstance and its weight modifier (see RowScopes), under the name the code uses.
 */
public final class RowScopeImpl {
    private RowScopeImpl() {
    }

    /**
     * The same object as RowScopes.INSTANCE, so scopes reached through either name are identical.
     */
    public static final RowScope INSTANCE = RowScopes.INSTANCE;

    public static Modifier weight(RowScope scope, float weight) {
        return RowScopes.weight(scope, weight);
    }
}
