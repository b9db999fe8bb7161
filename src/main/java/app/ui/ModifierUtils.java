package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** The zIndex modifier under the name the decompiled code calls (a pressed item is raised). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** zIndex(zIndex) */
    public static Modifier withBorder(Modifier modifier, float zIndex) {
        // Siblings with a larger zIndex draw on top; equal values keep their placement order.
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
