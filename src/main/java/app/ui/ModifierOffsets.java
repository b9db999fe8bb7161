package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** The zIndex modifier under the name the decompiled code calls. */
public final class ModifierOffsets {
    private ModifierOffsets() {
    }

    /** zIndex(zIndex) */
    public static Modifier offset(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
