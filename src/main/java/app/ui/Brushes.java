/*
 * A single static bridge from the app's Composer to material3's DropdownMenuItem, in a class that
 * cannot be instantiated.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 composables the minifier merged under this name. */
public final class Brushes {
    private Brushes() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). */
    public static void switchRow(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // text, leadingIcon and trailingIcon each pass through ContentSlots.content before
        // reaching material3. changed and defaults go on as given, so the caller's bit words must
        // follow DropdownMenuItem's own parameter order, and a set defaults bit picks material3's
        // default for the matching parameter.
        AndroidMenu_androidKt.DropdownMenuItem(ContentSlots.content(text), onClick, modifier, ContentSlots.content(leadingIcon), ContentSlots.content(trailingIcon), enabled, colors, contentPadding, interactionSource, composer.real, changed, defaults);
    }
}
