/*
 * Restart callback that composes ActionBars.Screen again with every argument captured when it was
 * built. The incoming changed mask is read but not used; instead the four stored masks pass
 * through BundleMatcher.updateChangedFlags before Screen receives them.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Every field mirrors a Screen parameter in the same order, so a parameter added to Screen needs a
 * matching field, constructor argument and entry in the call below.
 */
public final class ScreenContent extends LambdaBase2 implements Function2 {
    public final LayoutState layoutState;
    public final boolean active;
    public final Modifier modifier;
    public final float scale;
    public final boolean highlighted;
    public final int selectedIndex;
    public final float progress;
    public final float level;
    public final String title;
    public final int status;
    public final String subtitle;
    public final LayoutTuning tuning;
    public final List items;
    public final int itemCount;
    public final Set selectedItems;
    public final int mode;
    public final Function1 onItemSelect;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onOpenSettings;
    public final Function0 onRefresh;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onReset;
    public final Function0 onHelp;
    public final Function0 onClose;
    public final boolean expanded;
    public final Function0 onToggleExpanded;
    public final boolean locked;
    public final ElementKind kind;
    public final Function1 onKindChange;
    /**
     * The four stored change masks from the original Screen call; they travel with the callback so
     * the recomposed call gets the same change information.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    public ScreenContent(final LayoutState layoutState, final boolean active, final Modifier modifier, final float scale, final boolean highlighted, final int selectedIndex, final float progress, final float level, final String title, final int status, final String subtitle, final LayoutTuning tuning, final List items, final int itemCount, final Set selectedItems, final int mode, final Function1 onItemSelect, final Function0 onBack, final Function0 onNext, final Function0 onOpenSettings, final Function0 onRefresh, final Function0 onStart, final Function0 onStop, final Function0 onReset, final Function0 onHelp, final Function0 onClose, final boolean expanded, final Function0 onToggleExpanded, final boolean locked, final ElementKind kind, final Function1 onKindChange, final int changed, final int changed1, final int changed2, final int changed3) {
        super(2);
        this.layoutState = layoutState;
        this.active = active;
        this.modifier = modifier;
        this.scale = scale;
        this.highlighted = highlighted;
        this.selectedIndex = selectedIndex;
        this.progress = progress;
        this.level = level;
        this.title = title;
        this.status = status;
        this.subtitle = subtitle;
        this.tuning = tuning;
        this.items = items;
        this.itemCount = itemCount;
        this.selectedItems = selectedItems;
        this.mode = mode;
        this.onItemSelect = onItemSelect;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onOpenSettings = onOpenSettings;
        this.onRefresh = onRefresh;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onReset = onReset;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.expanded = expanded;
        this.onToggleExpanded = onToggleExpanded;
        this.locked = locked;
        this.kind = kind;
        this.onKindChange = onKindChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Only the first mask has bit 1 set before conversion; the other three are converted as
        // stored.
        final int changedFlags = BundleMatcher.updateChangedFlags(this.changed | 0x1);
        final int changedFlags1 = BundleMatcher.updateChangedFlags(this.changed1);
        final int changedFlags2 = BundleMatcher.updateChangedFlags(this.changed2);
        final int changedFlags3 = BundleMatcher.updateChangedFlags(this.changed3);
        final ElementKind kind = this.kind;
        final Function1 onKindChange = this.onKindChange;
        // Arguments are positional, and many share a type (there are nine Function0 callbacks), so
        // the order must follow Screen's signature exactly or callbacks would be wired to the
        // wrong actions without any compile error.
        ActionBars.Screen(this.layoutState, this.active, this.modifier, this.scale, this.highlighted, this.selectedIndex, this.progress, this.level, this.title, this.status, this.subtitle, this.tuning, this.items, this.itemCount, this.selectedItems, this.mode, this.onItemSelect, this.onBack, this.onNext, this.onOpenSettings, this.onRefresh, this.onStart, this.onStop, this.onReset, this.onHelp, this.onClose, this.expanded, this.onToggleExpanded, this.locked, kind, onKindChange, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
