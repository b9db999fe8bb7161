/*
 * Draws a signal level icon from values fixed at construction. As a two-argument lambda, invoke
 * takes the composer and forwards level, width, height, selected and enabled unchanged to
 * ActionBars.signalLevelIcon.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationRowContent extends LambdaBase2 implements Function2 {
    public final int level;
    public final float width;
    public final float height;
    public final boolean selected;
    public final boolean enabled;
    public final int flags;

    public StationRowContent(int level, float width, float height, boolean selected, boolean enabled, int flags) {
        super(2);
        this.level = level;
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number) changed).intValue();
        // The caller's changed argument is not used; the stored flags are OR-ed with 1 and passed
        // through ComposeUtils.updateChangedFlags, so flags 0 becomes 1 before the update.
        int $changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        ActionBars.signalLevelIcon(this.level, this.width, this.height, this.selected, this.enabled, $composer, $changed);
        return Unit.INSTANCE;
    }
}
