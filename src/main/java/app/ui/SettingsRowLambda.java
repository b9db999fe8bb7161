/*
 * invoke casts its first argument to Composer and ignores the int value of the second. It derives
 * fresh flags from the stored changed words and replays BundleMatcher.radioMenu, with the composer
 * inserted after onDismiss.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BundleMatcher.radioMenu (the radio screen's settings menu): captures every
 * argument of one call so the menu can be invoked again with exactly the same values. The three changed words and defaults are kept as given at capture time.
 */
public final class SettingsRowLambda extends LambdaBase2 implements Function2 {
    /**
     * The fields hold one radioMenu call's arguments in parameter order, so the field list also
     * serves as a guide to that signature.
     */
    public final float scale;
    public final boolean checked;
    public final boolean enabled;
    public final String title;
    public final int iconId;
    public final Function1 onCheckedChange;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final boolean showDivider;
    public final String badge;
    public final Function0 onBadgeClick;
    public final boolean highlighted;
    public final boolean compact;
    public final Function1 onValueChange;
    public final float value;
    public final Function0 onDismiss;
    /**
     * The first changed word gets its low bit set in invoke before
     * BundleMatcher.updateChangedFlags; changed1 and changed2 go through it as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults reaches radioMenu without any change.
     */
    public final int defaults;

    /**
     * Only stores its arguments; nothing is validated, so null callbacks or strings reach
     * radioMenu as given.
     */
    public SettingsRowLambda(float scale, boolean checked, boolean enabled, String title, int iconId, Function1 onCheckedChange, boolean expanded, Function1 onExpandedChange, int selectedIndex, Function1 onSelect, Function0 onClick, Function0 onLongClick, String subtitle, boolean showDivider, String badge, Function0 onBadgeClick, boolean highlighted, boolean compact, Function1 onValueChange, float value, Function0 onDismiss, int changed, int changed1, int changed2, int defaults) {
        super(2);
        this.scale = scale;
        this.checked = checked;
        this.enabled = enabled;
        this.title = title;
        this.iconId = iconId;
        this.onCheckedChange = onCheckedChange;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
        this.badge = badge;
        this.onBadgeClick = onBadgeClick;
        this.highlighted = highlighted;
        this.compact = compact;
        this.onValueChange = onValueChange;
        this.value = value;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // ORing in 1 means the replayed call never sees the first changed word with its low bit
        // clear.
        int changedFlags = BundleMatcher.updateChangedFlags(this.changed | 1);
        int changedFlags1 = BundleMatcher.updateChangedFlags(this.changed1);
        int changedFlags2 = BundleMatcher.updateChangedFlags(this.changed2);
        // value and onDismiss are read into locals first, but they reach radioMenu in their usual
        // places, just like the other fields.
        float value = this.value;
        Function0 onDismiss = this.onDismiss;
        // The argument order must match radioMenu exactly. Adding a field means updating the
        // constructor, the fields and this call together.
        BundleMatcher.radioMenu(this.scale, this.checked, this.enabled, this.title, this.iconId, this.onCheckedChange, this.expanded, this.onExpandedChange, this.selectedIndex, this.onSelect, this.onClick, this.onLongClick, this.subtitle, this.showDivider, this.badge, this.onBadgeClick, this.highlighted, this.compact, this.onValueChange, value, onDismiss, composer2, changedFlags, changedFlags1, changedFlags2, this.defaults);
        // Always returns Unit; the result of radioMenu is not used.
        return Unit.INSTANCE;
    }
}
