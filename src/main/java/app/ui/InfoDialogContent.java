/*
 * Replays a composable call with arguments captured at construction, acting as a two-argument
 * function of a Composer and an int. The int passed in is unboxed and discarded. Each invoke
 * instead derives the changed flags from the stored flags with their lowest bit set, and passes
 * flagsExtra through untouched. Every field is set by one constructor and never written again, so
 * an instance always takes the same branch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import core.SharedSingleton;
import core.SliderPalette;

/**
 * Restart lambda with two forms. Kind 0 forwards to ActionBars.item, and kind 1 forwards to
 * the slider thumb (SharedSingleton.thumb). The Object fields hold different types for each kind, and each branch
 * casts them to match its constructor.
 */
public final class InfoDialogContent extends LambdaBase2 implements Function2 {
    /**
     * 0 from the String constructor and 1 from the SharedSingleton one; any value other than 0
     * reaches the default branch.
     */
    public final int kind;
    /**
     * A String for kind 0; for kind 1, the SharedSingleton whose thumb is called.
     */
    public final Object title;
    public final long color;
    public final boolean enabled;
    /**
     * An ItemValue for kind 0 and a MutableInteractionSource for kind 1.
     */
    public final Object extra;
    /**
     * A Function1 callback for kind 0 and a SliderPalette for kind 1; each branch casts to the
     * type its constructor stored.
     */
    public final Object shape;
    public final Modifier modifier;
    public final int flags;
    public final int flagsExtra;

    public InfoDialogContent(String title, long color, boolean enabled, ItemValue value, Function1 valueCallback, Modifier modifier2, int flags, int flagsExtra) {
        super(2);
        this.kind = 0;
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.extra = value;
        this.shape = valueCallback;
        this.modifier = modifier2;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    public InfoDialogContent(SharedSingleton alignmentFactory, MutableInteractionSource position, Modifier modifier2, SliderPalette content, boolean enabled, long color, int flags, int flagsExtra) {
        super(2);
        this.kind = 1;
        this.title = alignmentFactory;
        this.extra = position;
        this.modifier = modifier2;
        this.shape = content;
        this.enabled = enabled;
        this.color = color;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: stored flags 4 become 5 before updateChangedFlags. The field itself is
                // not modified, so every restart starts from the same value.
                int changed = BundleMatcher.updateChangedFlags(this.flags | 1);
                Function1 callback = (Function1) this.shape;
                Modifier modifier = this.modifier;
                ActionBars.item((String) this.title, this.color, this.enabled, (ItemValue) this.extra, callback, modifier, composer, changed, this.flagsExtra);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = BundleMatcher.updateChangedFlags(this.flags | 1);
                boolean enabled = this.enabled;
                long color = this.color;
                ((SharedSingleton) this.title).thumb((MutableInteractionSource) this.extra, this.modifier, (SliderPalette) this.shape, enabled, color, composer2, changed2, this.flagsExtra);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
