package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;

/** material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content). */
public final class DropdownMenus {
    private DropdownMenus() {
    }

    /** offset is a packed DpOffset; content is a ColumnScope content lambda. */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, Object content, Composer composer, int changed, int defaults) {
        // ContentSlots.scoped adapts the untyped content to the menu's content slot. changed and
        // defaults are passed through as given.
        MaterialComposables.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, ContentSlots.scoped(content), composer.real, changed, defaults);
    }
}
