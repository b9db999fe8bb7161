/*
 * Hands a popup request to Popups.Popup, wrapping the content through ContentSlots.content and
 * unwrapping the composer.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;

/** Compose Popup under another name: see Popups.Popup. */
public final class SlotPanel {
    private SlotPanel() {
    }

    public static void show(Alignment alignment, long offset, Function0 onDismissRequest, PopupProperties properties, Object content, Composer composer, int changed, int defaults) {
        // Every other argument, including the changed and defaults bits, reaches Popups.Popup
        // unchanged.
        Popups.Popup(alignment, offset, onDismissRequest, properties, ContentSlots.content(content), composer.real, changed, defaults);
    }
}
