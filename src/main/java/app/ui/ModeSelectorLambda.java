/*
 * A two-argument composable wrapper that calls ActionBars.modeSelector with its captured size,
 * enabled, count, content and flags each time it is invoked with a composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeSelectorLambda extends LambdaBase2 implements Function2 {
    public final float size;
    public final boolean enabled;
    public final int count;
    public final Function0 content;
    public final int flags;

    public ModeSelectorLambda(float size, boolean enabled, int count, Function0 content, int flags) {
        super(2);
        this.size = size;
        this.enabled = enabled;
        this.count = count;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object changed, Object changedFlags) {
        Composer composer = (Composer) changed;
        ((Number) changedFlags).intValue();
        // The incoming flags are ignored; bit 1 is set on the captured flags before
        // ComposeUtils.updateChangedFlags, so flags 4 become 5.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        ActionBars.modeSelector(size, enabled, count, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
