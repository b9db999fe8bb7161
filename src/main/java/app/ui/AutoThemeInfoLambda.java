/*
 * Restart lambda that holds the arguments of an `AutoThemeInfo` call. When invoked with a
 * composer, it calls `ComponentRegistry.AutoThemeInfo` again with those same arguments.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutoThemeInfoLambda extends LambdaBase2 implements Function2 {
    public final boolean isSelected;
    public final String title;
    public final boolean isEnabled;
    public final Function0 content;
    public final int changed;
    public final int changedFlags;

    public AutoThemeInfoLambda(final boolean isSelected, final String title, final boolean isEnabled, final Function0 content, final int changed, final int changedFlags) {
        super(2);
        this.isSelected = isSelected;
        this.title = title;
        this.isEnabled = isEnabled;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is ORed into the stored flags before they go through `updateChangedFlags`, and the
        // result is passed as the call's changed flags.
        int updatedFlags = BundleMatcher.updateChangedFlags(changed | 1);
        ComponentRegistry.AutoThemeInfo(isSelected, title, isEnabled, content, $composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
