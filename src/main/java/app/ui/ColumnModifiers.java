package app.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope modifiers under the name the decompiled code calls. */
public final class ColumnModifiers {
    private ColumnModifiers() {
    }

    /** ColumnScope.weight(1f) */
    public static Modifier weighted(Modifier modifier) {
        // The true is fill = true: the child takes its whole weighted share of the height.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
