package app.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** Modifier helpers the minifier merged under one name, each the real modifier. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** ColumnScope.weight(1f): the rest of the column. */
    public static Modifier fill(Modifier modifier) {
        // fill = true: the child takes the whole share of the remaining height even when its
        // content is smaller.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }

    /** zIndex(zIndex): draws the element above (or below) its siblings. */
    public static Modifier padded(Modifier modifier, float zIndex) {
        // Siblings with a larger zIndex draw on top; the default is 0.
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }

    /** Modifier.inspectable's wrapper without inspector info: the modifier, then the wrapped one. */
    public static Modifier chain(Modifier modifier, Modifier wrapped) {
        // Order matters: modifier applies outside wrapped.
        return modifier.then(wrapped);
    }
}
