/*
 * Restart lambda that runs ActionBars.card again, passing the modifier, flags and content captured
 * at construction, whenever Compose invokes it with a composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ExpandableSectionContent extends LambdaBase2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function3 content;
    public final int changedFlags;

    public ExpandableSectionContent(Modifier $modifier, boolean $enabled, boolean $selected, Function3 $content, int $changedFlags) {
        super(2);
        modifier = $modifier;
        enabled = $enabled;
        selected = $selected;
        content = $content;
        changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // The incoming int argument is ignored; the stored changedFlags, with its lowest bit set,
        // goes through updateChangedFlags before the call.
        int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        ActionBars.card(modifier, enabled, selected, content, it, updatedFlags);
        return Unit.INSTANCE;
    }
}
