package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers that the minifier merged under this name; the members here are the Compose
 * runtime's (state factories, changed-flag updates, modifier materializers), each delegating to it.
 */
public final class BundleMatcher {
    /** The Filled.Restore icon, built on first use by the launch settings group and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector restoreIcon;

    private BundleMatcher() {
    }

    /**
     * One option card of a settings panel row (SettingsPanelParts.SettingsOptionCard). Bit 64 of
     * defaults leaves compact at its default, false. The changed word describes the original
     * parameter layout, so the card is composed without it.
     */
    public static void optionCard(androidx.compose.foundation.layout.RowScope scope, float scale, boolean darkTheme, androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean selected, boolean compact, Function0 onClick, Composer composer, int changed, int defaults) {
        // The last argument 0 leaves the runtime to compare every parameter itself, since the
        // caller's flag word does not fit this parameter list.
        SettingsPanelParts.SettingsOptionCard(scope, scale, darkTheme, icon, title, subtitle, selected, (defaults & 64) == 0 && compact, onClick, composer.real, 0);
    }

    /**
     * The settings panel's automatic theme switch: AutoBrightnessRow's switch row on a rounded card,
     * stronger tinted on the dark theme. checked is the setting and onCheckedChange gets the new value.
     */
    public static void compactToggle(float scale, boolean darkTheme, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Composer composer, int changed) {
        // Text is white on the dark theme and a fixed packed ARGB colour on the light one. The
        // accent likewise differs per theme.
        long textColor = darkTheme ? ColorDefaults.white : ColorFactory.color(4279244840L);
        long accent = ColorFactory.color(darkTheme ? 4278879487L : 4278221567L);
        // The card fill is white at 0.055 alpha on the dark theme and 0.9 on the light one.
        long background = ColorDefaults.withAlpha(darkTheme ? 0.055F : 0.9F, ColorDefaults.white);
        // Corner radius is 18 and border width is 1, both times scale; the border is the text
        // colour at 0.08 alpha. The composableLambda key identifies this content group, so
        // changing it resets state remembered inside the row.
        SurfaceComposable.surface(SizeModifiers.FillMaxWidth, RoundedShapes.rounded(18.0F * scale), background, 0.0F, 0.0F, Graphics.borderStroke(1.0F * scale, ColorDefaults.withAlpha(0.08F, textColor)), ComponentRegistry.composableLambda(composer, 1474836313, new AutoBrightnessRow(scale, accent, darkTheme, checked, onCheckedChange, textColor)), composer, 0, 0);
    }

    /** Footer of the settings panel (SettingsPanelParts.SettingsFooter). */
    public static void footerRow(float scale, boolean darkTheme, String title, boolean enabled, String subtitle, Function0 onClick, Composer composer, int changed) {
        // The caller's changed word is dropped; 0 makes the footer compare its parameters itself.
        SettingsPanelParts.SettingsFooter(scale, darkTheme, title, enabled, subtitle, onClick, composer.real, 0);
    }

    /** RecomposeScopeImplKt.updateChangedFlags: the changed flags a restart lambda passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** The modifier materializer of an inline layout (LayoutKt.modifierMaterializerOf). */
    public static Function3 materializerOf(Modifier modifier) {
        // A new materializer is made on every call, so two results are never the same object.
        return new ModifierMaterializer(modifier);
    }

    /**
     * ModifierMaterializer, composableOf and materialize all return the same thing as
     * materializerOf.
     */
    public static Function3 modifierMaterializer(Modifier modifier) {
        return materializerOf(modifier);
    }

    public static Function3 composableOf(Modifier modifier) {
        return materializerOf(modifier);
    }

    public static Function3 materialize(Modifier modifier) {
        return materializerOf(modifier);
    }

    /** mutableStateOf(value, policy). */
    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the default structural-equality policy. */
    public static MutableState mutableStateOf(Object value) {
        // Under structural equality, writing a value equal to the current one does not invalidate
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableState(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static MutableState stateOf(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    /** Equality of two raw StrokeCap values (the value class's equals). */
    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    /** derivedStateOf(calculation). */
    public static State derivedStateOf(Function0 calculation) {
        // The calculation runs again only when a state it read changes. The State must be kept
        // across recompositions, or a new one is made each time.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derivedState(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    /** The radio screen's main menu sheet (RadioScreenParts.radioMenu), composed without the caller's flag words. */
    public static void radioMenu(float scale, boolean visible, boolean showHeader, String bandLabel, int themeMode, kotlin.jvm.functions.Function1 onSelectTheme, boolean autoTheme, kotlin.jvm.functions.Function1 onSetAutoTheme, int layoutMode, kotlin.jvm.functions.Function1 onSelectLayoutMode, Function0 onStationList, Function0 onOpenSettings, String infoTitle, boolean infoHighlighted, String infoText, Function0 onInfo, boolean diagnosticsAvailable, boolean diagnosticsShown, kotlin.jvm.functions.Function1 onSetDiagnostics, float bottomInset, Function0 onDismiss, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // All three changed words and defaults become 0, so every parameter is passed explicitly
        // and compared by the callee.
        RadioScreenParts.radioMenu(scale, visible, showHeader, bandLabel, themeMode, onSelectTheme, autoTheme, onSetAutoTheme, layoutMode, onSelectLayoutMode, onStationList, onOpenSettings, infoTitle, infoHighlighted, infoText, onInfo, diagnosticsAvailable, diagnosticsShown, onSetDiagnostics, bottomInset, onDismiss, composer.real, 0, 0, 0);
    }
}
