/*
 * Function object that calls Brushes.switchRow again with the arguments it captured. invoke takes
 * a Composer and an int argument that it unboxes but ignores. It then passes the stored values,
 * recomputed changed flags and the unchanged flags value to switchRow, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MenuItemColors;

public final class ComposeLambda2 extends LambdaBase2 implements Function2 {
    public final PaddingValues colors;
    public final Function2 content;
    public final boolean enabled;
    public final int changed;
    public final int flags;
    public final Function0 provider;
    public final MutableInteractionSource shape;
    public final Modifier state;
    public final Function2 onAction;
    public final Function2 onDismiss;
    public final MenuItemColors modifier;

    /**
     * Each argument is stored in the field of the same name. invoke hands them on in constructor
     * order (content, provider, state, onAction, onDismiss, enabled, modifier, colors, shape), not
     * in field declaration order.
     */
    public ComposeLambda2(Function2 content, Function0 provider, Modifier state, Function2 onAction, Function2 onDismiss, boolean enabled, MenuItemColors modifier, PaddingValues colors, MutableInteractionSource shape, int changed, int flags) {
        super(2);
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
        this.content = content;
        this.provider = provider;
        this.state = state;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the captured changed value before it goes through
        // BundleMatcher.updateChangedFlags; flags is passed on untouched.
        int i2 = changed | 1;
        Brushes.switchRow(this.content, this.provider, this.state, this.onAction, this.onDismiss, this.enabled, this.modifier, this.colors, this.shape, composer, BundleMatcher.updateChangedFlags(i2), this.flags);
        return Unit.INSTANCE;
    }
}
