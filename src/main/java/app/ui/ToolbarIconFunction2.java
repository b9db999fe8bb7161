/*
 * Function2 for a Composer and an int that runs ActionBars.showLoadingIndicator again with the
 * captured size, enabled, visible and defaultFlags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconFunction2 extends LambdaBase2 implements Function2 {

    public final float size;

    public final boolean enabled;

    public final boolean visible;

    public final int changed;

    public final int defaultFlags;

    public ToolbarIconFunction2(float size, boolean enabled, boolean visible, int changed, int defaultFlags) {
        super(2);
        this.size = size;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The incoming int is ignored. The flags are rebuilt from the captured changed value with
        // bit 0 set, so 0 becomes 1 before BundleMatcher.updateChangedFlags runs.
        int flags = BundleMatcher.updateChangedFlags(changed | 0x1);
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        ActionBars.showLoadingIndicator(size, enabled, visible, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
