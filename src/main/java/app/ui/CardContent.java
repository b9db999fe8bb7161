/*
 * A Compose content lambda that carries thirty-one card values, fixed at construction, into
 * DashboardParts.settingsCardBody. invoke is the only entry point. It reads the changed word and
 * skips the group when the runtime allows it. Otherwise it passes every field in declaration
 * order, together with the unwrapped runtime composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the centred settings card (AdaptiveCardLayout's Surface): DashboardParts.settingsCardBody
 * with the values the card was built with. The switches come in their order, then their callbacks
 * in the same order.
 */
public final class CardContent extends LambdaBase2 implements Function2 {
    /**
     * All fields are final and set only in the constructor, so a card showing different values
     * needs a new CardContent.
     */
    public final float contentScale;
    public final float factor;
    public final long accent;
    public final boolean enabled;
    public final long contentColor;
    /**
     * Callbacks are only stored and forwarded, and none is called in this class, so
     * settingsCardBody decides when they fire.
     */
    public final Function0 onClick;
    public final int selectedIndex;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onExpandedChange;
    public final boolean showDetails;
    public final boolean showHints;
    public final Function1 onDetailsChange;
    public final Function1 onHintsChange;
    public final boolean locked;
    public final boolean muted;
    public final Function1 onLockChange;
    public final Function1 onMuteChange;
    public final boolean autoMode;
    public final boolean nightMode;
    public final boolean vibration;
    public final boolean sound;
    public final boolean notifications;
    public final int count;
    public final int limit;
    public final Function1 onAutoModeChange;
    public final Function1 onNightModeChange;
    public final Function1 onVibrationChange;
    public final Function1 onSoundChange;
    public final Function1 onNotificationsChange;

    public CardContent(float contentScale, float factor, long accent, boolean enabled, long contentColor, Function0 onClick, int selectedIndex, boolean expanded, Function1 onSelect, Function0 onDismiss, Function1 onExpandedChange, boolean showDetails, boolean showHints, Function1 onDetailsChange, Function1 onHintsChange, boolean locked, boolean muted, Function1 onLockChange, Function1 onMuteChange, boolean autoMode, boolean nightMode, boolean vibration, boolean sound, boolean notifications, int count, int limit, Function1 onAutoModeChange, Function1 onNightModeChange, Function1 onVibrationChange, Function1 onSoundChange, Function1 onNotificationsChange) {
        // 2 matches the two arguments invoke receives: the composer and the changed word.
        super(2);
        this.contentScale = contentScale;
        this.factor = factor;
        this.accent = accent;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onExpandedChange = onExpandedChange;
        this.showDetails = showDetails;
        this.showHints = showHints;
        this.onDetailsChange = onDetailsChange;
        this.onHintsChange = onHintsChange;
        this.locked = locked;
        this.muted = muted;
        this.onLockChange = onLockChange;
        this.onMuteChange = onMuteChange;
        this.autoMode = autoMode;
        this.nightMode = nightMode;
        this.vibration = vibration;
        this.sound = sound;
        this.notifications = notifications;
        this.count = count;
        this.limit = limit;
        this.onAutoModeChange = onAutoModeChange;
        this.onNightModeChange = onNightModeChange;
        this.onVibrationChange = onVibrationChange;
        this.onSoundChange = onSoundChange;
        this.onNotificationsChange = onNotificationsChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Function2 delivers untyped arguments, so a first argument that is not the app's Composer
        // fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        // Skips only when the masked bits equal 2 and the composer is skipping. Example: changed 2
        // gives 2 & 0xB = 2, so a pass while skipping jumps over the group. changed 3 gives 3, so
        // the body is composed again.
        if ((((Number) changedArg).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            // Moves the composer past this group, so the card emitted earlier stays as it is.
            composer.skipToGroupEnd();
        } else {
            // The argument order must match settingsCardBody's parameters exactly, because long
            // runs of booleans and Function1 values share a type and a swap would still compile.
            // The four trailing zero flag words mark every argument as uncertain.
            DashboardParts.settingsCardBody(this.contentScale, this.factor, this.accent, this.enabled, this.contentColor, this.onClick, this.selectedIndex, this.expanded, this.onSelect, this.onDismiss, this.onExpandedChange, this.showDetails, this.showHints, this.onDetailsChange, this.onHintsChange, this.locked, this.muted, this.onLockChange, this.onMuteChange, this.autoMode, this.nightMode, this.vibration, this.sound, this.notifications, this.count, this.limit, this.onAutoModeChange, this.onNightModeChange, this.onVibrationChange, this.onSoundChange, this.onNotificationsChange, composer.real, 0, 0, 0, 0);
        }
        // Both branches return Unit, the result this Function2 lambda hands back.
        return Unit.INSTANCE;
    }
}
