/*
 * Holds the arguments of an AppScopes.favoriteMethodPicker call so that the call can be repeated
 * later with whichever composer invoke receives. The second argument is read as a number, but its
 * value is never used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuScanRecompose extends LambdaBase2 implements Function2 {
    public final float elevation;
    public final boolean enabled;
    public final boolean selected;
    public final int count;
    public final boolean expanded;
    public final Function1 onAction;
    public final int flags;

    public MenuScanRecompose(float elevation, boolean enabled, boolean selected,
                             int count, boolean expanded, Function1 onAction,
                             int flags) {
        super(2);
        this.elevation = elevation;
        this.enabled = enabled;
        this.selected = selected;
        this.count = count;
        this.expanded = expanded;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        ((Number) value2).intValue();
        // The stored flags are ORed with 1 before passing through
        // BundleMatcher.updateChangedFlags.
        int changedFlags = BundleMatcher.updateChangedFlags(flags | 1);
        // The picker runs again with exactly the captured values, plus the composer and the flags
        // derived above.
        AppScopes.favoriteMethodPicker(elevation, enabled, selected,
                count, expanded, onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
