/*
 * Renders the settings screen on a card as a composable lambda that receives a BoxScope, the app's
 * Composer adapter and the changed flags. The constructor captures twenty-five values in final
 * fields, and nothing changes them afterwards, so every call draws from the same values. Each
 * invoke either skips, when the flags and the composer allow it, or composes. When it composes, it
 * wraps a SettingsScreen built from the captured values with ComponentRegistry.composableLambda.
 * It then passes that content, together with the scope, scale and the two card colours, to
 * EditorPanelParts.settingsPanelCard.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the quick settings panel's box: the SettingsScreen, built from the other values in
 * their order, on a card (EditorPanelParts.settingsPanelCard) filled with cardColor and framed in
 * borderColor, scale sized.
 */
public final class AnimatedPanelContent extends LambdaBase2 implements Function3 {
    public final float baseWidth;
    public final float scale;
    public final long cardColor;
    public final long borderColor;
    public final boolean darkTheme;
    public final boolean compact;
    public final Function1 themeSelector;
    public final Function0 onAbout;
    public final boolean isDebug;
    public final boolean debugEnabled;
    public final Function1 debugTheme;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 onClick;
    public final long accentColor;
    public final Function0 onTap;
    public final long textColor;
    public final boolean fmSelected;
    public final Function0 onFmChange;
    public final int themeMode;
    public final Function1 themeChange;
    public final int panelMode;
    public final Function1 panelChange;
    public final Context context;

    public AnimatedPanelContent(float baseWidth, float scale, long cardColor, long borderColor, boolean darkTheme, boolean compact, Function1 themeSelector, Function0 onAbout, boolean isDebug, boolean debugEnabled, Function1 debugTheme, String title, boolean enabled, String subtitle, Function0 onClick, long accentColor, Function0 onTap, long textColor, boolean fmSelected, Function0 onFmChange, int themeMode, Function1 themeChange, int panelMode, Function1 panelChange, Context context) {
        // The 3 passed up matches invoke's three arguments: the box scope, the Composer adapter
        // and the changed flags.
        super(3);
        this.baseWidth = baseWidth;
        this.scale = scale;
        this.cardColor = cardColor;
        this.borderColor = borderColor;
        this.darkTheme = darkTheme;
        this.compact = compact;
        this.themeSelector = themeSelector;
        this.onAbout = onAbout;
        this.isDebug = isDebug;
        this.debugEnabled = debugEnabled;
        this.debugTheme = debugTheme;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.accentColor = accentColor;
        this.onTap = onTap;
        this.textColor = textColor;
        this.fmSelected = fmSelected;
        this.onFmChange = onFmChange;
        this.themeMode = themeMode;
        this.themeChange = themeChange;
        this.panelMode = panelMode;
        this.panelChange = panelChange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are masked with 0x51 and compared with 16. The group is skipped, keeping its
        // previous output, only when that test holds and the composer reports it may skip. Flags
        // of 16 pass the test, while flags of 17 give 17 & 0x51 = 17 and compose again.
        if ((((Number) changedArg).intValue() & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // SettingsScreen receives every captured value in constructor order except cardColor
            // and borderColor, which only the card uses.
            Composer.Content screen = ComponentRegistry.composableLambda(composer, -1206853413, new SettingsScreen(this.baseWidth, this.scale, this.darkTheme, this.compact, this.themeSelector, this.onAbout, this.isDebug, this.debugEnabled, this.debugTheme, this.title, this.enabled, this.subtitle, this.onClick, this.accentColor, this.onTap, this.textColor, this.fmSelected, this.onFmChange, this.themeMode, this.themeChange, this.panelMode, this.panelChange, this.context));
            // The card gets the runtime composer taken from the adapter, not the adapter itself,
            // and changed flags of 0.
            EditorPanelParts.settingsPanelCard((BoxScope) boxScope, this.scale, this.cardColor, this.borderColor, screen, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
