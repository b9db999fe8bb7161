/*
 * Holds every value and callback the premium settings panel needs, captured when the composable
 * that shows the panel is built. Each time AnimatedVisibility composes its content, invoke hands
 * this whole object to SettingsSectionParts.PremiumSettingsPanel, which reads the fields itself.
 * All fields are final and set once, so any change to a setting reaches the panel only through a
 * new instance from the caller. invoke does nothing but unwrap the composer; the layout and the
 * state handling belong to the panel.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of AppScopes.premiumSettings' AnimatedVisibility: the settings panel with its scrim, header
 * and the interface, system bars, launch and favourites sections (SettingsSectionParts.PremiumSettingsPanel).
 * shown turns true shortly after the panel appears and enables dismissal; alpha is the scrim's fade.
 */
public final class PremiumSettingsContent extends LambdaBase2 implements Function3 {
    public final boolean header;
    public final boolean darkTheme;
    /**
     * A MutableState rather than a boolean, so its value can change while this field stays final.
     */
    public final MutableState shown;
    public final Function0 onDismiss;
    /**
     * Held as a State rather than a float, so the fade can progress while this object stays the
     * same.
     */
    public final State alpha;
    public final float scale;
    public final float inset;
    /**
     * These four colours are packed long values of Compose Color, not Color objects.
     */
    public final long borderColor;
    public final long panelColor;
    public final long contentColor;
    public final long accent;
    public final int sizeMode;
    public final boolean twoRow;
    /**
     * Each onSet or onSelect callback takes one argument, the new value of the setting it belongs
     * to, because it is a Function1.
     */
    public final Function1 onSelectUiSizeMode;
    /**
     * Takes no argument, unlike the other callbacks, because it is a Function0.
     */
    public final Function0 onOpenLayoutEditor;
    public final Function1 onSetTwoRowStationList;
    public final boolean showStatusBar;
    public final boolean showNavBar;
    public final Function1 onSetShowStatusBar;
    public final Function1 onSetShowNavBar;
    public final boolean autoLaunch;
    public final boolean launchInBackground;
    public final Function1 onSetAutoLaunch;
    public final Function1 onSetLaunchInBackground;
    public final boolean trueBlack;
    public final boolean showOnlyFavorites;
    public final boolean hideOtherStations;
    public final boolean steeringOnlyFavorites;
    public final boolean quickFavoritesButton;
    public final int favoriteAddMethod;
    public final int favoriteStyle;
    public final Function1 onSetShowOnlyFavorites;
    public final Function1 onSetHideOtherStations;
    public final Function1 onSetSteeringOnlyFavorites;
    public final Function1 onSetQuickFavoritesButton;
    public final Function1 onSetFavoriteAddMethod;

    public PremiumSettingsContent(boolean header, boolean darkTheme, MutableState shown, Function0 onDismiss, State alpha, float scale, float inset, long borderColor, long panelColor, long contentColor, long accent, int sizeMode, boolean twoRow, Function1 onSelectUiSizeMode, Function0 onOpenLayoutEditor, Function1 onSetTwoRowStationList, boolean showStatusBar, boolean showNavBar, Function1 onSetShowStatusBar, Function1 onSetShowNavBar, boolean autoLaunch, boolean launchInBackground, Function1 onSetAutoLaunch, Function1 onSetLaunchInBackground, boolean trueBlack, boolean showOnlyFavorites, boolean hideOtherStations, boolean steeringOnlyFavorites, boolean quickFavoritesButton, int favoriteAddMethod, int favoriteStyle, Function1 onSetShowOnlyFavorites, Function1 onSetHideOtherStations, Function1 onSetSteeringOnlyFavorites, Function1 onSetQuickFavoritesButton, Function1 onSetFavoriteAddMethod) {
        // 3 is the arity, matching the three arguments that invoke takes.
        super(3);
        this.header = header;
        this.darkTheme = darkTheme;
        this.shown = shown;
        this.onDismiss = onDismiss;
        this.alpha = alpha;
        this.scale = scale;
        this.inset = inset;
        this.borderColor = borderColor;
        this.panelColor = panelColor;
        this.contentColor = contentColor;
        this.accent = accent;
        this.sizeMode = sizeMode;
        this.twoRow = twoRow;
        this.onSelectUiSizeMode = onSelectUiSizeMode;
        this.onOpenLayoutEditor = onOpenLayoutEditor;
        this.onSetTwoRowStationList = onSetTwoRowStationList;
        this.showStatusBar = showStatusBar;
        this.showNavBar = showNavBar;
        this.onSetShowStatusBar = onSetShowStatusBar;
        this.onSetShowNavBar = onSetShowNavBar;
        this.autoLaunch = autoLaunch;
        this.launchInBackground = launchInBackground;
        this.onSetAutoLaunch = onSetAutoLaunch;
        this.onSetLaunchInBackground = onSetLaunchInBackground;
        this.trueBlack = trueBlack;
        this.showOnlyFavorites = showOnlyFavorites;
        this.hideOtherStations = hideOtherStations;
        this.steeringOnlyFavorites = steeringOnlyFavorites;
        this.quickFavoritesButton = quickFavoritesButton;
        this.favoriteAddMethod = favoriteAddMethod;
        this.favoriteStyle = favoriteStyle;
        this.onSetShowOnlyFavorites = onSetShowOnlyFavorites;
        this.onSetHideOtherStations = onSetHideOtherStations;
        this.onSetSteeringOnlyFavorites = onSetSteeringOnlyFavorites;
        this.onSetQuickFavoritesButton = onSetQuickFavoritesButton;
        this.onSetFavoriteAddMethod = onSetFavoriteAddMethod;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The second argument is the composer; only its real field is passed on, not the cast
        // object itself.
        Composer composer = (Composer) p2;
        // The panel receives this whole object as its parameter source, and 0 passes no changed
        // flags.
        SettingsSectionParts.PremiumSettingsPanel(this, composer.real, 0);
        // A Function3 that returns nothing must still return the Unit instance to Kotlin callers.
        return Unit.INSTANCE;
    }
}
