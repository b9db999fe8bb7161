/*
 * Lets Java call material3 IconButton. The content slot may be of any type and is converted by
 * ContentSlots.content, and the runtime composer is taken from Composer.real.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits must describe this same
        // argument order.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, ContentSlots.content(content), composer.real, changed, defaults);
    }
}
