package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty modifier that modifier chains start from, under the names the
 * code reads it by.
 */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    /**
     * Every name refers to the one object, so any of them can start a chain.
     */
    public static final Modifier.Companion instance = INSTANCE;
    public static final Modifier.Companion companion = INSTANCE;
    public static final Modifier.Companion Companion = INSTANCE;
    public static final Modifier.Companion EMPTY = INSTANCE;
}
