/*
 * Lets Java draw a material3 Switch. thumbContent is converted through ContentSlots.content, and
 * the runtime composer is taken from Composer.real.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // The change and default words go through untouched, so their bits must follow the
        // argument order of Switch, which this method keeps.
        SwitchKt.Switch(checked, onCheckedChange, modifier, ContentSlots.content(thumbContent), enabled, colors, interactionSource, composer.real, changed, defaults);
    }
}
