package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty modifier that modifier chains start from, under the name the
 * code reads it by.
 */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    /**
     * This is the same object as Modifier.Companion, so identity checks against either agree.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
