/*
 * Captures the arguments of one chip draw so Compose can run it later as a two-argument lambda.
 * Each `invoke` takes the composer from its first argument and forwards the stored values to
 * `StationChip.draw` in the same order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;

public final class ButtonContent extends LambdaBase2 implements Function2 {

    public final RowScope modifier;
    public final String text;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final long duration;
    public final ColorDefaults colors;
    public final boolean checked;
    public final Function0 shape;
    public final int elevation;
    public final int padding;

    /**
     * Stores each argument as given. Passing 2 to the base matches the two parameters that
     * `invoke` takes.
     */
    public ButtonContent(RowScope rowScope, String str, float f, float f2, boolean z, long j, ColorDefaults colorDefaults, boolean z2, Function0 shape, int i, int i2) {
        super(2);
        modifier = rowScope;
        text = str;
        width = f;
        height = f2;
        enabled = z;
        duration = j;
        colors = colorDefaults;
        checked = z2;
        this.shape = shape;
        elevation = i;
        padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are built from `elevation` with its lowest bit set, then run through
        // `updateChangedFlags`. `padding` goes through unchanged as the final argument.
        int flags = ComposeHelpers.updateChangedFlags(elevation | 1);
        Function0 shape = this.shape;
        int padding = this.padding;
        StationChip.draw(modifier, text, width, height, enabled, duration, colors, checked, shape, composer, flags, padding);
        return Unit.INSTANCE;
    }
}
