package app.ui;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;

/**
 * Button rows and bars of the main screen's cards, with the argument order of the decompiled
 * calls (composer and flag words among the arguments); each forwards to the composable that draws
 * it.
 */
public final class ActionBars {
    /**
     * Only static members, so no instance is ever made.
     */
    private ActionBars() {
    }

    /** A slider item of an info dialog (DialogParts.item): the defaults word leaves every argument given. */
    public static void item(String title, long color, boolean enabled, ItemValue value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        // A changed word of 0 tells the callee nothing about the arguments' stability, so it
        // compares each argument itself. The caller's changed and defaults words are not
        // forwarded.
        DialogParts.item(title, color, enabled, value, onValueChange, modifier, composer.real, 0);
    }

    /**
     * The station card of the dashboard (DashboardParts.stationCard) with the argument order of
     * ResponsiveCardContent's call: onToggleFavorite reports the current station's favourite mark.
     */
    public static void drawStationCard(boolean compact, androidx.compose.ui.Modifier modifier, float scale, boolean lightTheme, float frequency, String bandLabel, int volume, String subtitle, LayoutTuning tuning, int stationId, boolean isFavorite, int level, Function0 onToggleFavorite, Function0 onFrequencyTap, boolean isMuted, Function0 onMute, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, Composer composer, int changed, int changed1) {
        // The changed words are dropped for the same reason as in item; the argument order already
        // matches stationCard's.
        DashboardParts.stationCard(compact, modifier, scale, lightTheme, frequency, bandLabel, volume, subtitle, tuning, stationId, isFavorite, level, onToggleFavorite, onFrequencyTap, isMuted, onMute, activeKind, onSelectTarget, composer.real, 0, 0);
    }

    /** The button row of the dashboard (DashboardParts.controlRow) with the argument order of ResponsiveCardContent's call. */
    public static void MediaControlRow(androidx.compose.ui.Modifier modifier, float scale, boolean lightTheme, LayoutTuning tuning, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, boolean showExtra, Function0 onPower, Function0 onMenu, Function0 onManualStation, Function0 onStepForward, Function0 onStationBack, Function0 onStationForward, Function0 onScan, Composer composer, int changed, int changed1) {
        DashboardParts.controlRow(modifier, scale, lightTheme, tuning, activeKind, onSelectTarget, showExtra, onPower, onMenu, onManualStation, onStepForward, onStationBack, onStationForward, onScan, composer.real, 0, 0);
    }

    /**
     * One equal-width button of a card's button row (ActivationParts.CardActionButton): label,
     * onClick, highlighted raises the tint, emphasized draws it in the primary colour. The changed
     * and default words of the call describe the original parameter layout, so the body is
     * composed without them.
     */
    public static void actionButton(float scale, int changed, int defaults, String label, Composer composer, Function0 onClick, RowScope rowScope, boolean highlighted, boolean emphasized) {
        // rowScope goes first here because CardActionButton takes the row scope as its first
        // argument.
        ActivationParts.CardActionButton(rowScope, scale, label, onClick, highlighted, emphasized, composer.real, 0);
    }

    /**
     * One action button of the radio screen (RadioScreenParts.stationIcon). defaults bit 3 leaves
     * tint to the button (null does the same), bit 4 draws the icon at its normal size (iconScale 1).
     */
    public static void StationIcon(float scale, boolean dark, androidx.compose.ui.graphics.vector.ImageVector icon, ColorDefaults tint, float iconScale, float size, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        // Bit 3 is the value 8. tint.value is read only when that bit is clear and tint is not
        // null.
        long color = (defaults & 8) != 0 || tint == null ? ColorDefaults.UNSPECIFIED : tint.value;
        // Bit 4 is the value 16. When it is set, the iconScale that was passed is ignored.
        RadioScreenParts.stationIcon(scale, dark, icon, color, (defaults & 16) != 0 ? 1.0f : iconScale, size, selected, onClick, composer.real, 0);
    }

    /** A size in dp at the layout's scale. */
    public static float scaled(float value, float scale) {
        // For example, 24 dp at scale 1.25 gives 30 dp.
        return value * scale;
    }

    /**
     * Pulls a value above pivot toward it: base plus the excess over pivot times strength. The radio
     * layout damps short-side ratios above 1 so large screens grow slower than small ones shrink.
     */
    public static float damp(float value, float pivot, float strength, float base) {
        // There is no check against pivot, so a value below it moves too. contentScale calls this
        // only for ratios above 1. Example: damp(1.5, 1, 0.28, 1) = 1 + 0.5 × 0.28 = 1.14.
        return base + (value - pivot) * strength;
    }

    /**
     * The automatic scale of the frequency readout (autoK): the short side against 480 dp; the
     * list and panel layouts (modes 1 and 2) share the width with the station list, so their
     * readout takes the width against 720 dp when that is smaller. At least 0.6.
     */
    public static float frequencyScale(float width, float height, int mode) {
        // Example: 1080 × 600 dp gives 600 / 480 = 1.25.
        float ratio = Math.min(width, height) / 480.0f;
        if (mode == 1 || mode == 2) {
            // Continuing in mode 1: 1080 / 720 = 1.5, so 1.25 stays. A 400 dp wide portrait screen
            // gives 400 / 720 ≈ 0.56 here.
            ratio = Math.min(ratio, width / 720.0f);
        }
        // That 0.56 is raised to the 0.6 floor, so the readout never shrinks below 60 %.
        return Math.max(ratio, 0.6f);
    }

    /**
     * The scale of the whole radio layout (k): the damped short side against 480 dp, clamped to
     * 0.68..1.18, times the interface size the user picked (uiSize 1 smaller, 2 larger, others
     * automatic). The panel layout (mode 2) shares the width with its side panel, so it stays
     * a little smaller.
     */
    public static float contentScale(LayoutState layoutState, int uiSize, int mode) {
        float ratio = Math.min(layoutState.width, layoutState.height) / 480.0f;
        // Example: a short side of 800 dp gives a ratio of 1.667. Damping makes that 1 + 0.667 ×
        // 0.28 ≈ 1.187, which is clamped to 1.18. A short side of 300 dp gives 0.625, which is
        // raised to 0.68.
        float base = ClampMath.clamp(ratio > 1.0f ? damp(ratio, 1.0f, 0.28f, 1.0f) : ratio, 0.68f, 1.18f);
        // The uiSize factor applies after the clamp, so the result can leave 0.68..1.18. For
        // example, 1.18 × 1.14 ≈ 1.35 and 0.68 × 0.88 ≈ 0.60.
        float size = uiSize == 1 ? 0.88f : uiSize == 2 ? 1.14f : 1.0f;
        // The 0.94 applies only to the panel layout in landscape; in portrait, mode 2 keeps the
        // full size.
        return base * size * (mode == 2 && layoutState.isLandscape ? 0.94f : 1.0f);
    }

    /** Whether the station list shows only the favourites: hideOthers, in every layout but the panel one's own list. */
    public static boolean shouldFilterPresets(int mode, boolean hideOthers) {
        // The panel layout (mode 2) never filters, whatever hideOthers says.
        return hideOthers && mode != 2;
    }

    /**
     * The tuning the layout draws with: each factor keeps retention of its distance from 1, so a
     * narrow split screen (small retention) stays close to the plain sizes.
     */
    public static LayoutTuning blendTuning(LayoutTuning tuning, float retention) {
        // The factors must stay in constructor order, the same order tuningSaver uses. Swapping
        // two of them would silently swap two sizes.
        return new LayoutTuning(blend(tuning.powerButton, retention), blend(tuning.menuButton, retention), blend(tuning.scanButton, retention), blend(tuning.favoriteButton, retention), blend(tuning.manualStationButton, retention), blend(tuning.frequency, retention), blend(tuning.stepArrows, retention), blend(tuning.stationArrows, retention), blend(tuning.stationName, retention), blend(tuning.scaleHeight, retention), blend(tuning.scaleLabels, retention), blend(tuning.chipWidth, retention), blend(tuning.chipHeight, retention), blend(tuning.chipText, retention)).coerced();
    }

    private static float blend(float factor, float retention) {
        // Example: factor 1.3 with retention 0.5 gives 1.15. Retention 0 gives 1 and retention 1
        // leaves the factor unchanged.
        return 1.0f + (factor - 1.0f) * retention;
    }

    /** Saves the tuning draft as its fourteen factors (a float array in constructor order). */
    public static androidx.compose.runtime.saveable.Saver tuningSaver() {
        return new androidx.compose.runtime.saveable.Saver() {
            @Override
            public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
                LayoutTuning t = (LayoutTuning) value;
                // The index order here must match restore's constructor call. Adding or moving a
                // field means changing both places together.
                return new float[]{t.powerButton, t.menuButton, t.scanButton, t.favoriteButton, t.manualStationButton, t.frequency, t.stepArrows, t.stationArrows, t.stationName, t.scaleHeight, t.scaleLabels, t.chipWidth, t.chipHeight, t.chipText};
            }

            @Override
            public Object restore(Object value) {
                float[] f = (float[]) value;
                // Expects at least fourteen floats; a shorter saved array throws
                // ArrayIndexOutOfBoundsException.
                return new LayoutTuning(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13]);
            }
        };
    }

    /** DriveScreenParts.tagged: marks a region of a radio layout with its tag, animating its size while enabled. */
    public static androidx.compose.ui.Modifier withTagIf(androidx.compose.ui.Modifier modifier, String tag, boolean enabled) {
        return DriveScreenParts.tagged(modifier, tag, enabled);
    }

    /** The radio screen's background: brush over the whole modifier (style is the screen's stroke setting, not drawn here). */
    public static androidx.compose.ui.Modifier backdrop(androidx.compose.ui.Modifier modifier, int style, androidx.compose.ui.graphics.Brush brush) {
        // A rectangle shape and alpha 1 draw the brush unclipped and fully opaque. The style
        // argument is never read.
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /** DriveScreenParts.mainPanel with the argument order of its restart lambda (ScreenContent). */
    public static void Screen(LayoutState layoutState, boolean staticLayout, androidx.compose.ui.Modifier modifier, float scale, boolean showScale, int band, float currentFrequency, float displayFrequency, String bandLabel, int volume, String subtitle, LayoutTuning tuning, java.util.List stations, int selectedIndex, java.util.Set selectedIds, int maxPresets, kotlin.jvm.functions.Function1 onSelectStation, Function0 onPower, Function0 onMenu, Function0 onManualStation, Function0 onStepForward, Function0 onStationBack, Function0 onStationForward, Function0 onStationList, Function0 onFrequencyTap, Function0 onStepBack, boolean isMuted, Function0 onMute, boolean showHint, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, Composer composer, int changed, int changed1, int changed2, int changed3) {
        // Unlike the other forwards here, the caller's changed words pass through as given. The
        // arguments must stay in mainPanel's order, or those words would describe the wrong
        // parameters.
        DriveScreenParts.mainPanel(layoutState, staticLayout, modifier, scale, showScale, band, currentFrequency, displayFrequency, bandLabel, volume, subtitle, tuning, stations, selectedIndex, selectedIds, maxPresets, onSelectStation, onPower, onMenu, onManualStation, onStepForward, onStationBack, onStationForward, onStationList, onFrequencyTap, onStepBack, isMuted, onMute, showHint, activeKind, onSelectTarget, composer.real, changed, changed1, changed2, changed3);
    }

    /** RadioLayoutParts.rememberVisible: true while open and through a closing menu's exit animation. */
    public static boolean rememberVisible(Boolean open, Composer composer) {
        return RadioLayoutParts.rememberVisible(open, composer.real, 0);
    }

    /** RadioLayoutParts.animateFrequency: the readout's frequency gliding to target. */
    public static androidx.compose.runtime.State animateFrequency(float target, Composer composer) {
        return RadioLayoutParts.animateFrequency(target, composer.real, 0);
    }

    /**
     * The list layout of the radio screen (mode 1): the main panel over the station list, drawn by
     * DriveScreenContent inside a BoxWithConstraints that fills the space. The station list shows
     * all stations when showAll, otherwise the first maxPresets; a long press on a station reports
     * its id to onLongPress, and its add button keeps the tuned FM station (onManualStation). The main
     * panel has no station list button here: the list lies under it.
     */
    public static void drawDriveScreen(LayoutState layoutState, float scale, boolean showScale, boolean showHint, int band, float currentFrequency, float displayFrequency, String bandLabel, int volume, String subtitle, LayoutTuning tuning, java.util.List stations, int selectedIndex, java.util.Set selectedIds, boolean showAll, int maxPresets, kotlin.jvm.functions.Function1 onSelectStation, kotlin.jvm.functions.Function1 onLongPress, Function0 onPower, Function0 onMenu, Function0 onManualStation, Function0 onStepForward, Function0 onStationBack, Function0 onStationForward, Function0 onStepBack, Function0 onFrequencyTap, boolean isMuted, Function0 onMute, boolean staticLayout, boolean animated, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // The start must be matched by endReplaceableGroup on every path; this method has no early
        // return between them.
        composer.startReplaceableGroup(-1187352011);
        // The divider is black at 12 % alpha.
        long dividerColor = ColorDefaults.withAlpha(0.12f, ColorDefaults.BLACK);
        // The dense list is used only in portrait and only when narrower than 420 dp.
        boolean dense = !layoutState.isLandscape && layoutState.width < 420.0f;
        // The null takes onStationList's place, which is why the panel shows no station list
        // button. onManualStation is passed twice: once for the panel and once for the list's add
        // button.
        Object content = ComponentRegistry.composableLambda(composer, -1890526612, new DriveScreenContent(layoutState, staticLayout, animated, scale, showScale, band, currentFrequency, displayFrequency, bandLabel, volume, subtitle, tuning, stations, selectedIndex, selectedIds, maxPresets, onSelectStation, onPower, onMenu, onManualStation, onStepForward, onStationBack, onStationForward, null, onFrequencyTap, onStepBack, isMuted, onMute, showHint, activeKind, onSelectTarget, dividerColor, dense, showAll, onLongPress, onManualStation));
        ComposeKit.boxWithConstraints(SizeModifiers.FillMaxSize, AlignmentFactory.TOP_START, false, content, composer, 3126, 0);
        composer.endReplaceableGroup();
    }

    /** The action row of the classic layout (RadioScreenParts.actionBar); showScale plays no part in the row. */
    public static void classicActions(float scale, boolean showScale, LayoutTuning tuning, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, androidx.compose.ui.Modifier modifier, Function0 onPower, Function0 onMenu, Function0 onManualStation, boolean showExtra, boolean showFavorite, boolean favoritesOnly, Function0 onToggleFavorites, Composer composer, int changed, int changed1, int defaults) {
        // tall is always false here, so the classic row never takes the tall-screen size.
        RadioScreenParts.actionBar(scale, tuning, activeKind, onSelectTarget, modifier, onPower, onMenu, onManualStation, showExtra, showFavorite, favoritesOnly, onToggleFavorites, false, composer.real, 0, 0);
    }

    /** The action row of the wide (portrait) layout, larger on tall screens (RadioScreenParts.actionBar). */
    public static void wideActions(float scale, boolean showScale, LayoutTuning tuning, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, androidx.compose.ui.Modifier modifier, Function0 onPower, Function0 onMenu, Function0 onManualStation, boolean showExtra, boolean showFavorite, boolean favoritesOnly, Function0 onToggleFavorites, boolean tall, Composer composer, int changed, int changed1, int defaults) {
        // showScale is accepted but not forwarded.
        RadioScreenParts.actionBar(scale, tuning, activeKind, onSelectTarget, modifier, onPower, onMenu, onManualStation, showExtra, showFavorite, favoritesOnly, onToggleFavorites, tall, composer.real, 0, 0);
    }

    /** The box of the wide instrument; content gets the instrument's size factor (RadioScreenParts.instrumentBox). */
    public static void wideInstrument(androidx.compose.ui.Modifier modifier, boolean animated, boolean tall, Object content, Composer composer, int changed) {
        // content must be a Function3, or the cast throws ClassCastException.
        RadioScreenParts.instrumentBox(modifier, animated, tall, (kotlin.jvm.functions.Function3) content, composer.real, 0);
    }

    /** The classic instrument: display, station name, dial and presets (RadioScreenParts.classicInstrument). */
    public static void classicInstrument(androidx.compose.ui.Modifier modifier, float start, float top, float knobWidth, float knobHeight, float dialHeight, float frameWidth, float dialInset, float knobRadius, boolean hasStations, Object display, Object subtitle, Object dial, Object presets, Composer composer, int changed, int changed1) {
        // All four slots must be Function2 values, or the casts throw ClassCastException.
        RadioScreenParts.classicInstrument(modifier, start, top, knobWidth, knobHeight, dialHeight, frameWidth, dialInset, knobRadius, hasStations, (kotlin.jvm.functions.Function2) display, (kotlin.jvm.functions.Function2) subtitle, (kotlin.jvm.functions.Function2) dial, (kotlin.jvm.functions.Function2) presets, composer.real, 0, 0);
    }

    /** The time badge (RadioScreenParts.elapsedBadge). */
    public static void elapsedBadge(long elapsedMillis, float scale, boolean darkTheme, boolean trueBlack, Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        RadioScreenParts.elapsedBadge(elapsedMillis, scale, darkTheme, trueBlack, onClick, modifier, composer.real, 0);
    }

    /** The banner over an empty station list (RadioScreenParts.hintBanner). */
    public static void hintBanner(float scale, boolean darkTheme, boolean trueBlack, int status, Function0 onScan, Function0 onAddStation, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        RadioScreenParts.hintBanner(scale, darkTheme, trueBlack, status, onScan, onAddStation, modifier, composer.real, 0);
    }

    /** The busy layer over the radio screen (RadioScreenParts.busyOverlay). */
    public static void busyOverlay(boolean busy, float scale, boolean darkTheme, boolean trueBlack, String text, boolean scanning, Composer composer, int changed, int defaults) {
        RadioScreenParts.busyOverlay(busy, scale, darkTheme, trueBlack, text, scanning, composer.real, 0);
    }

    /** The FM dial of the classic layout (RadioScreenParts.frequencyDial). */
    public static void frequencyDial(androidx.compose.ui.Modifier modifier, boolean showLabels, float frequency, float low, float high, java.util.List stations, float textScale, Composer composer) {
        RadioScreenParts.frequencyDial(modifier, showLabels, frequency, low, high, stations, textScale, composer.real, 0);
    }

    /** RadioScreenParts.selectable: the editor's border and tap on a region while enabled. */
    public static androidx.compose.ui.Modifier withSelection(androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, Function0 onSelect) {
        return RadioScreenParts.selectable(modifier, enabled, selected, onSelect);
    }

    /**
     * The panel layout (mode 2), with the argument order of its restart lambda
     * (ContentLayoutWrapper): RadioScreenParts.panelLayout.
     */
    public static void drawDriveContent(LayoutState layoutState, float scale, boolean showScale, boolean showHint, int band, float currentFrequency, float displayFrequency, String bandLabel, int volume, String subtitle, LayoutTuning tuning, java.util.List stations, int selectedIndex, java.util.Set selectedIds, boolean showAll, int maxPresets, kotlin.jvm.functions.Function1 onSelectStation, kotlin.jvm.functions.Function1 onLongPress, Function0 onToggleFavorites, Function0 onStationList, Function0 onPower, Function0 onMenu, Function0 onManualStation, Function0 onStepForward, Function0 onStationBack, Function0 onStationForward, Function0 onStepBack, Function0 onFrequencyTap, boolean isMuted, Function0 onMute, boolean staticLayout, boolean animated, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, Composer composer, int changed, int changed1, int changed2, int changed3) {
        // All four changed words go to the callee as 0, so it compares every argument itself.
        RadioScreenParts.panelLayout(layoutState, scale, showScale, showHint, band, currentFrequency, displayFrequency, bandLabel, volume, subtitle, tuning, stations, selectedIndex, selectedIds, showAll, maxPresets, onSelectStation, onLongPress, onToggleFavorites, onStationList, onPower, onMenu, onManualStation, onStepForward, onStationBack, onStationForward, onStepBack, onFrequencyTap, isMuted, onMute, staticLayout, animated, activeKind, onSelectTarget, composer.real, 0, 0, 0, 0);
    }

    /**
     * The preset chips of the wide instrument (RadioScreenParts.presetStrip) with the argument order
     * of SliderOverlayArgs: sizes already scaled; chipText, chipHeightFactor and maxHeightFactor are
     * folded into textSize and chipHeight by the caller.
     */
    public static void listSection(float scale, boolean showScale, androidx.compose.ui.Modifier modifier, java.util.List stations, int selectedIndex, java.util.Set selectedIds, boolean showAll, int maxPresets, long textSize, float gap, float padding, float chipHeight, float chipText, float chipHeightFactor, float maxHeightFactor, float chipWidth, boolean tall, boolean editing, boolean chipsSelected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLongPress, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // showScale, chipText, chipHeightFactor and maxHeightFactor are not forwarded. Only the
        // values the caller already folded into textSize and chipHeight reach the strip.
        RadioScreenParts.presetStrip(scale, stations, selectedIndex, selectedIds, showAll, maxPresets, textSize, TextUnits.pack(0.0f, 4294967296L), gap, padding, chipWidth, chipHeight, tall, editing, chipsSelected, onSelect, onLongPress, composer.real, 0, 0);
    }

    /**
     * The wide instrument's column (RadioScreenParts.widePanel): display, station name, dial and,
     * when hasStations, the presets; factor is the instrument's size factor.
     */
    public static void panel(androidx.compose.ui.Modifier modifier, float factor, boolean hasStations, Object display, Object title, Object dial, Object presets, Composer composer, int changed) {
        RadioScreenParts.widePanel(modifier, factor, hasStations, (kotlin.jvm.functions.Function2) display, (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) dial, (kotlin.jvm.functions.Function2) presets, composer.real, 0);
    }

    /**
     * The station name in a slot the caller sizes and places (RadioScreenParts.stationTitle with a
     * modifier): textSize is a packed TextUnit, tagged adds the test tag, a tap while the editor is
     * open reports onSelectTarget.
     */
    public static void drawStationLabel(String label, long textSize, boolean tagged, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        // stationTitle takes tagged after onSelectTarget, so the order here differs from this
        // method's parameter order.
        RadioScreenParts.stationTitle(label, textSize, activeKind, onSelectTarget, tagged, modifier, composer.real, 0);
    }

    /**
     * The add-station badge of a station card: AddStationButton (width wide, its plus iconSize
     * wide, highlighted in the editor's target colour, turned to a close mark while open, color
     * otherwise) fading in and out with visible.
     */
    public static void buttonRow(boolean visible, float width, float iconSize, boolean highlighted, boolean open, long color, androidx.compose.ui.Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // A new AddStationButton is built on each call; the fixed key ties the lambda to this call
        // site.
        Object content = ComponentRegistry.composableLambda(composer, -1227344385, new AddStationButton(width, onClick, highlighted, color, iconSize, open));
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, (androidx.compose.animation.EnterTransition) null, (androidx.compose.animation.ExitTransition) null, (String) null, ContentSlots.scoped(content), composer.real, 196608, 28);
    }

    /** The busy spinner of a card (RadioScreenParts.loadingIndicator). */
    public static void showLoadingIndicator(float size, boolean enabled, boolean visible, Composer composer, int changed, int defaults) {
        RadioScreenParts.loadingIndicator(size, enabled, visible, composer.real, 0);
    }

    /** The signal level bars of a station card (RadioScreenParts.signalLevel). */
    public static void signalLevelIcon(int level, float scale, float height, boolean compact, boolean selected, Composer composer, int changed) {
        RadioScreenParts.signalLevel(level, scale, height, compact, selected, composer.real, 0);
    }

    /** The layout mode button of the dashboard card (RadioScreenParts.modeSelector). */
    public static void modeSelector(float scale, boolean highlighted, int mode, Function0 onClick, Composer composer, int changed) {
        RadioScreenParts.modeSelector(scale, highlighted, mode, onClick, composer.real, 0);
    }

    /** A dashboard card around content (RadioScreenParts.card). */
    public static void card(androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        RadioScreenParts.card(modifier, enabled, selected, content, composer.real, 0);
    }

    /**
     * The frequency readout of the dashboard (RadioScreenParts.frequencyDisplay) with the argument
     * order of its restart lambda (FrequencyItemLambda). The modifier, the flag after scale, compact
     * and the last three arguments take no part in the readout.
     */
    public static void GaugeReadout(androidx.compose.ui.Modifier modifier, float scale, boolean flag, int band, float frequency, String bandLabel, int volume, long frequencyTextSize, long unitTextSize, float widthFactor, boolean compact, LayoutTuning tuning, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, Function0 onFrequencyTap, float inset, Function0 onStepForward, Function0 onStepBack, Function0 onStationForward, Function0 onStationBack, boolean isMuted, Function0 onMute, boolean extraFlag, boolean extraFlag2, Function0 extra, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // The modifier is not forwarded, so a caller's modifier has no effect on the readout.
        // frequencyDisplay also takes frequency after volume.
        RadioScreenParts.frequencyDisplay(scale, band, bandLabel, volume, frequency, frequencyTextSize, unitTextSize, widthFactor, tuning, activeKind, onSelectTarget, inset, onStepForward, onStepBack, onStationForward, onStationBack, isMuted, onMute, onFrequencyTap, composer.real, 0, 0);
    }

    /**
     * The station list of the dashboard (DriveScreenParts.stationPanel) without its add cell, with
     * the argument order of its slot (ScaleLambda); the flag and size after maxPresets take no part
     * in the list.
     */
    public static void drawFilteredList(androidx.compose.ui.Modifier modifier, float scale, boolean showScale, boolean dense, java.util.List stations, int selectedIndex, java.util.Set selectedIds, boolean showAll, int maxPresets, boolean flag, float size, LayoutTuning tuning, ElementKind activeKind, kotlin.jvm.functions.Function1 onSelectTarget, kotlin.jvm.functions.Function1 onSelectStation, kotlin.jvm.functions.Function1 onLongPress, Composer composer, int changed, int changed1, int defaults) {
        // The null in the add-cell slot is what removes the add cell. stationPanel takes
        // onLongPress before onSelectStation; swapping them would swap tap and long press.
        DriveScreenParts.stationPanel(modifier, scale, showScale, dense, tuning, stations, selectedIndex, selectedIds, showAll, maxPresets, onLongPress, onSelectStation, null, activeKind, onSelectTarget, composer.real, 0, 0);
    }

    /**
     * One cell of the station grid (RadioScreenParts.stationCell), with the argument order of the
     * grid's call: sizes already scaled, frequency in MHz, currentId the current station's id,
     * favoriteIds the favourites, onSelect and onLongPress report the station's id. The flag and
     * int after favoriteIds take no part in the cell.
     */
    public static void stationCell(float gap, boolean showName, Station station, float frequency, int currentId, java.util.Set favoriteIds, boolean flag, int extra, long textSize, float horizontalPadding, float verticalPadding, float height, float borderWidth, boolean animated, boolean clickable, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLongPress, Composer composer, int changed, int defaults) {
        // flag and extra are dropped; every other argument keeps the grid's order.
        RadioScreenParts.stationCell(gap, showName, station, frequency, currentId, favoriteIds, textSize, horizontalPadding, verticalPadding, height, borderWidth, animated, clickable, onSelect, onLongPress, composer.real, 0, 0);
    }
}
