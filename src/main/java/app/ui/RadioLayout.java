/*
 * Builds a radio screen as the body of a constraint-aware box scope. content turns the measured
 * bounds into a LayoutState, falling back to the configuration's screen size, and subtracts bar
 * sizes and insets. It picks a LayoutTuning for the mode and derives font, dial and preset sizes
 * from it. It emits one of four layouts inside a blurrable layer, then an elapsed badge, hint
 * banner, scrim, two menus and a tuning editor, and draws the busy overlay outside that layer.
 * Editor, tap, pending-frequency and menu state is remembered in the composer and passed to action
 * objects. The static helpers act on that same state: stepPreset and selectPreset move between
 * stations, and updateScanState counts unlocking taps.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;

import androidx.compose.ui.ZIndexModifierKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;

/**
 * Holds every screen input as a final field so that the three-argument invoke can forward them to
 * content. The instance has no mutable state of its own; everything that changes between frames
 * lives in the composer's remembered and saveable slots.
 */
public final class RadioLayout extends LambdaBase2 implements Function3 {
    public final boolean animated;
    public final int mode;
    public final int layoutVariant;
    public final boolean compact;
    public final boolean hidden;
    public final boolean insetsEnabled;
    /**
     * The three stored tunings. content uses primaryColor for mode 1, secondaryColor for mode 2
     * and accentColor for any other mode. It replaces the pick with the tuning LayoutState derives
     * from the available size when the pick equals LayoutTuning.DEFAULT.
     */
    public final LayoutTuning primaryColor;
    public final LayoutTuning secondaryColor;
    public final LayoutTuning accentColor;
    /**
     * Band code. 0 gives the label AM and 2 gives DAB; 1 and any other value give FM. Only band 1
     * enables frequency parsing and list-based station stepping.
     */
    public final int band;
    public final int frequency;
    public final boolean showPresets;
    public final boolean isDark;
    public final int strokeWidth;
    /**
     * Bar sizes in pixels; content divides them by the screen density to get dp. The larger of the
     * two sets the capped top bar, and smallSide alone feeds the compact offset.
     */
    public final int smallSide;
    public final int largeSide;
    /**
     * Inset sizes in pixels, applied only when insetsEnabled is true and hidden is false. topInset
     * is used as the bottom padding of the content.
     */
    public final int topInset;
    public final int startInset;
    public final int endInset;
    public final List items;
    /**
     * Station ids kept when preset filtering is on. The lookup passes the Station id boxed as an
     * Integer, so the set must hold Integer values for entries to match.
     */
    public final Set selectedIds;
    public final Function0 onNextChannel;
    public final Function0 onPreviousChannel;
    public final Function0 onPresetSelected;
    public final int selectedIndex;
    public final Function1 onIndexChanged;
    public final Function0 onScanToggle;
    public final boolean busy;
    public final boolean showHint;
    public final String title;
    public final boolean showMenu;
    public final boolean showTuner;
    public final Function1 onBandSelected;
    public final Function1 onPresetSaved;
    public final boolean showScale;
    public final int volume;
    public final String subtitle;
    public final int maxPresets;
    public final Function1 onScanStart;
    public final Function0 onStop;
    public final Function0 onRecord;
    public final boolean isMuted;
    public final Function0 onMute;
    public final Function0 onStationClick;
    public final boolean showMarkers;
    /**
     * Drives the elapsed badge. Only a value greater than zero shows it, and then only while
     * nothing is busy, no menu is shown and the editor is closed.
     */
    public final long elapsedMillis;
    public final Function0 onProgressChanged;
    public final boolean showSubtitle;
    /**
     * Forwarded to the hint banner, which content shows when the station list is empty or this
     * value equals 8.
     */
    public final int trackCount;
    public final Function0 onTrackClick;
    public final Function1 onSpeedChanged;
    public final boolean isLooping;
    public final Function1 onPlayClick;
    public final Function1 onPauseClick;
    public final String artist;
    public final boolean isFavorite;
    public final String label;
    public final Function0 onFavoriteClick;
    public final boolean isPlaying;
    public final boolean isSelected;
    public final Function1 onSwipe;
    public final boolean isShuffled;
    public final boolean isRepeating;
    public final boolean isExpanded;
    public final Function1 onSearch;
    public final Function1 onSettings;
    public final Function1 onHelp;
    public final Function1 onLike;
    public final Function1 onDislike;
    public final Function1 onShare;
    public final Function1 onRemove;
    public final Function1 onRename;
    public final Function1 onDelete;
    public final int iconSize;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final Function1 onHover;
    public final Function1 onFocus;

    /**
     * Stores each argument unchanged and does no validation. The fields hold the same list, set
     * and callback references the caller passed, so no copies are made here.
     */
    public RadioLayout(boolean animated, int mode, int layoutVariant, boolean compact, boolean hidden, boolean insetsEnabled, LayoutTuning primaryColor, LayoutTuning secondaryColor, LayoutTuning accentColor, int band, int frequency, boolean showPresets, boolean isDark, int strokeWidth, int smallSide, int largeSide, int topInset, int startInset, int endInset, List items, Set selectedIds, Function0 onNextChannel, Function0 onPreviousChannel, Function0 onPresetSelected, int selectedIndex, Function1 onIndexChanged, Function0 onScanToggle, boolean busy, boolean showHint, String title, boolean showMenu, boolean showTuner, Function1 onBandSelected, Function1 onPresetSaved, boolean showScale, int volume, String subtitle, int maxPresets, Function1 onScanStart, Function0 onStop, Function0 onRecord, boolean isMuted, Function0 onMute, Function0 onStationClick, boolean showMarkers, long elapsedMillis, Function0 onProgressChanged, boolean showSubtitle, int trackCount, Function0 onTrackClick, Function1 onSpeedChanged, boolean isLooping, Function1 onPlayClick, Function1 onPauseClick, String artist, boolean isFavorite, String label, Function0 onFavoriteClick, boolean isPlaying, boolean isSelected, Function1 onSwipe, boolean isShuffled, boolean isRepeating, boolean isExpanded, Function1 onSearch, Function1 onSettings, Function1 onHelp, Function1 onLike, Function1 onDislike, Function1 onShare, Function1 onRemove, Function1 onRename, Function1 onDelete, int iconSize, Function1 onDrag, Function1 onDrop, Function1 onHover, Function1 onFocus) {
        // Passes 3, the number of parameters invoke accepts.
        super(3);
        this.animated = animated;
        this.mode = mode;
        this.layoutVariant = layoutVariant;
        this.compact = compact;
        this.hidden = hidden;
        this.insetsEnabled = insetsEnabled;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.band = band;
        this.frequency = frequency;
        this.showPresets = showPresets;
        this.isDark = isDark;
        this.strokeWidth = strokeWidth;
        this.smallSide = smallSide;
        this.largeSide = largeSide;
        this.topInset = topInset;
        this.startInset = startInset;
        this.endInset = endInset;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onNextChannel = onNextChannel;
        this.onPreviousChannel = onPreviousChannel;
        this.onPresetSelected = onPresetSelected;
        this.selectedIndex = selectedIndex;
        this.onIndexChanged = onIndexChanged;
        this.onScanToggle = onScanToggle;
        this.busy = busy;
        this.showHint = showHint;
        this.title = title;
        this.showMenu = showMenu;
        this.showTuner = showTuner;
        this.onBandSelected = onBandSelected;
        this.onPresetSaved = onPresetSaved;
        this.showScale = showScale;
        this.volume = volume;
        this.subtitle = subtitle;
        this.maxPresets = maxPresets;
        this.onScanStart = onScanStart;
        this.onStop = onStop;
        this.onRecord = onRecord;
        this.isMuted = isMuted;
        this.onMute = onMute;
        this.onStationClick = onStationClick;
        this.showMarkers = showMarkers;
        this.elapsedMillis = elapsedMillis;
        this.onProgressChanged = onProgressChanged;
        this.showSubtitle = showSubtitle;
        this.trackCount = trackCount;
        this.onTrackClick = onTrackClick;
        this.onSpeedChanged = onSpeedChanged;
        this.isLooping = isLooping;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.artist = artist;
        this.isFavorite = isFavorite;
        this.label = label;
        this.onFavoriteClick = onFavoriteClick;
        this.isPlaying = isPlaying;
        this.isSelected = isSelected;
        this.onSwipe = onSwipe;
        this.isShuffled = isShuffled;
        this.isRepeating = isRepeating;
        this.isExpanded = isExpanded;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.onShare = onShare;
        this.onRemove = onRemove;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.iconSize = iconSize;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onHover = onHover;
        this.onFocus = onFocus;
    }

    // Opens the tuning editor after five taps made within two seconds of the first one.
    public static final void updateScanState(MutableState editorOpen, MutableState editorKind, MutableLongState lastTapTime, MutableIntState tapCount, LayoutTuning tuning, MutableState draftTuning, MutableState tuningUnlocked) {
        // While the editor is already open, a tap only moves the editor's focus to the frequency
        // element and does not count toward unlocking.
        if (isEnabled(editorOpen)) {
            editorKind.setValue(ElementKind.FREQUENCY);
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // The window is measured from the first tap: lastTapTime is written only when a new window
        // starts, so later taps raise the count without moving it. Taps at 10000, 10400, 10900,
        // 11500 and 11900 ms reach five within 1900 ms and open the editor. A fifth tap at 12100
        // ms is 2100 ms after the first, so it restarts the count at 1.
        if (now - lastTapTime.getLongValue() > 2000L) {
            lastTapTime.setLongValue(now);
            tapCount.setIntValue(1);
        } else {
            tapCount.setIntValue(tapCount.getIntValue() + 1);
        }
        // On the fifth tap the draft is set to the passed tuning, the frequency element is
        // selected, and both the unlock and open flags are raised.
        if (tapCount.getIntValue() >= 5) {
            draftTuning.setValue(tuning);
            editorKind.setValue(ElementKind.FREQUENCY);
            tuningUnlocked.setValue(Boolean.TRUE);
            editorOpen.setValue(Boolean.TRUE);
            // Clearing both counters makes the next tap after the editor closes start a fresh
            // window, since elapsedRealtime minus zero is then normally above 2000 ms.
            tapCount.setIntValue(0);
            lastTapTime.setLongValue(0L);
        }
    }

    /**
     * Moves to the next or previous station. Outside band 1, or while the derived station list is
     * empty, it defers to the plain onNext or onPrevious callback. Otherwise it walks items, which
     * is the filtered or full station list, and hands the chosen station id to selectPreset, which
     * also sets the pending frequency.
     */
    public static final void stepPreset(boolean filtered, List items, int band, Function0 onNext, Function0 onPrevious, State stations, int currentId, Function1 onSelect, MutableState pendingFrequency, boolean forward) {
        // With filtering on and no selected stations nothing happens, so neither a callback nor an
        // index calculation runs on an empty filtered list.
        if (filtered && items.isEmpty()) {
            return;
        }
        if (band != 1 || ((List) stations.getValue()).isEmpty()) {
            if (forward) {
                onNext.invoke();
            } else {
                onPrevious.invoke();
            }
            return;
        }
        // currentIndex stays -1 when currentId matches no station in items. The step below then
        // lands on the first entry when going forward and on the last when going back.
        int currentIndex = -1;
        int index = 0;
        for (Object item : items) {
            if (((Station) ((Pair) item).getFirst()).id == currentId) {
                currentIndex = index;
                break;
            }
            index++;
        }
        // Wraps at both ends. With ids [101, 102, 103] and currentId 103, forward gives (2 + 1) %
        // 3 = 0, which is station 101. With currentId 101, back gives index 2, station 103. When
        // the id is not found (-1), forward gives 0 and back gives the last index.
        int nextIndex = forward ? (currentIndex + 1) % items.size() : currentIndex <= 0 ? kotlin.collections.CollectionsKt.getLastIndex(items) : currentIndex - 1;
        // The target id comes from items, but selectPreset searches the full stations list for the
        // frequency. An id taken from the filtered list is therefore still found there.
        selectPreset(onSelect, stations, pendingFrequency, ((Station) ((Pair) items.get(nextIndex)).getFirst()).id);
    }

    /**
     * Re-targets the editor to the given element only while it is open; when it is closed the call
     * has no effect.
     */
    public static final void applyBandIfEnabled(MutableState editorOpen, MutableState editorKind, ElementKind actionKind) {
        if (isEnabled(editorOpen)) {
            editorKind.setValue(actionKind);
        }
    }

    /**
     * Unboxes an animated or derived number; the state must hold a non-null Number.
     */
    public static final float readFloat(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Reads a Boolean state. The value must be non-null, since unboxing null throws
     * NullPointerException.
     */
    public static final boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same read as isEnabled; content uses it for the unlock flag passed to the editor.
     */
    public static final boolean isPowered(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Multiplies a base size by the content scale. For example, scaleBy(1.2f, 14f) gives 16.8f.
     */
    public static final float scaleBy(float factor, float value) {
        return value * factor;
    }

    /**
     * Looks up the station by id with a linear scan that stops at the first match. With duplicate
     * ids, the earlier entry's frequency wins.
     */
    public static final void selectPreset(Function1 onSelect, State stations, MutableState pendingFrequency, int stationId) {
        Object found = null;
        Iterator it = ((List) stations.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) break;
            Object next = it.next();
            if (((Station) ((Pair) next).getFirst()).id == stationId) {
                found = next;
                break;
            }
        }
        // A match sets the pending frequency from the pair's second value, which content then
        // shows and animates in place of the tuned frequency. With no match, the pending value is
        // left as it was.
        Pair keyPair = (Pair) found;
        if (keyPair != null) {
            pendingFrequency.setValue(((Number) keyPair.getSecond()).floatValue());
        }
        // The selection callback runs whether or not the id was found in the list.
        onSelect.invoke(stationId);
    }

    /**
     * Composable body. Every startReplaceableGroup and startReusableNode below has a matching end
     * further down, closed in reverse order. Adding or removing an emit means keeping these pairs
     * balanced.
     */
    public final void content(androidx.compose.foundation.layout.b scope, Composer composer, int changed) {
        Alignment topEnd = AlignmentFactory.TOP_END;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the change mask shows the scope unchanged and the composer allows skipping, the
        // whole body is skipped. No state is read and nothing is emitted on that pass.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Keys for the metrics effect. A change to the bounds, screen size in dp, density dpi,
        // animated, mode or layoutVariant cancels and relaunches LayoutMetricsEffect.
        Object[] metricsKeys = new Object[8];
        Configuration configuration = (Configuration) composer.consume(AndroidLocals.localConfiguration());
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ProvidableCompositionLocal densityLocal = CompositionLocals.LOCAL_DENSITY;
        Density density = (Density) composer.consume(densityLocal);
        float maxWidth = scope.c();
        float maxHeight = scope.b();
        metricsKeys[0] = maxWidth;
        metricsKeys[1] = maxHeight;
        metricsKeys[2] = configuration.screenWidthDp;
        metricsKeys[3] = configuration.screenHeightDp;
        metricsKeys[4] = configuration.densityDpi;
        metricsKeys[5] = animated;
        int mode = this.mode;
        metricsKeys[6] = mode;
        int layoutVariant = this.layoutVariant;
        metricsKeys[7] = layoutVariant;
        LayoutMetricsEffect metricsEffect = new LayoutMetricsEffect(context, maxWidth, maxHeight, density, configuration, animated, this.mode, this.layoutVariant, scope, null);
        ComponentRegistry.launchedEffectKeys(metricsKeys, metricsEffect, composer);
        // Unbounded or unmeasured constraints cannot size the layout. Infinite, NaN, zero and
        // negative bounds therefore fall back to the configuration's screen size. Inside a
        // horizontally scrolling parent, maxWidth is infinite and screenWidthDp, say 411, is used
        // instead.
        Float validWidth = maxWidth;
        if (Float.isInfinite(maxWidth) || Float.isNaN(maxWidth) || !(maxWidth > 0.0F)) {
            validWidth = null;
        }
        float width = validWidth != null ? validWidth : configuration.screenWidthDp;
        Float validHeight = maxHeight;
        if (Float.isInfinite(maxHeight) || Float.isNaN(maxHeight) || !(maxHeight > 0.0F)) {
            validHeight = null;
        }
        float height = validHeight != null ? validHeight : configuration.screenHeightDp;
        Density insetDensity = (Density) composer.consume(densityLocal);
        int largeSide = this.largeSide;
        int smallSide = this.smallSide;
        // Top bar height in dp is the larger bar size converted by density, capped at a quarter of
        // the height. For example, 63 px at density 2.625 gives 24 dp, which is below the 200 dp
        // cap for an 800 dp tall area.
        float topBar = ((DpValue) ClampMath.minOf(DpValue.of(Math.max(smallSide, largeSide) / insetDensity.getDensity()), DpValue.of(height * 0.25F))).value();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean compact = this.compact;
        // Non-compact layouts reserve the top bar only on API level 28 when the area is at least
        // as wide as it is tall; elsewhere they reserve none.
        float legacyTopBar = sdkInt == 28 && width >= height && !compact ? topBar : 0;
        boolean hidden = this.hidden;
        // Hidden clears the bar, non-compact uses the API 28 value from above, and compact keeps
        // the full capped height.
        if (hidden) {
            topBar = 0;
        } else if (!compact) {
            topBar = legacyTopBar;
        }
        // Extra top offset for compact mode: the part of smallSide not already covered by the top
        // bar, never negative, plus 6 dp. With smallSide at 24 dp and topBar at 24 dp, the offset
        // is 0 + 6 = 6; hidden or non-compact gives 0. The action bars, badge, menus and editor
        // all add this offset.
        float compactOffset = compact && !hidden ? ((DpValue) ClampMath.maxOf(DpValue.of(smallSide / insetDensity.getDensity() - topBar), DpValue.of(0))).value() + 6 : 0;
        boolean insetsEnabled = this.insetsEnabled;
        // All three paddings drop to zero when bars are hidden or insets are off. Otherwise the
        // pixel insets are converted to dp with the same density as the top bar.
        float bottomPadding = (hidden || !insetsEnabled) ? 0 : this.topInset / insetDensity.getDensity();
        float startPadding = (hidden || !insetsEnabled) ? 0 : this.startInset / insetDensity.getDensity();
        float endPadding = (hidden || !insetsEnabled) ? 0 : this.endInset / insetDensity.getDensity();
        // LayoutState sees only the area left after the paddings and the top bar. Every later size
        // and the landscape test therefore use this reduced area, not the raw constraints.
        LayoutState layoutState = LayoutState.of(width - startPadding - endPadding, height - topBar - bottomPadding);
        float layoutWidth = layoutState.width;
        boolean landscape = layoutState.isLandscape;
        // narrow applies only in portrait; a landscape area 400 dp wide is not narrow.
        boolean narrow = !landscape && layoutWidth < 420.0f;
        // The editor flag, the unlock flag, the draft and the edited element kind are saveable and
        // survive recreation. The tap counters, pending frequency and menu flags below are plain
        // remembered values and start over after recreation.
        MutableState editorOpen = (MutableState) SettingKeyFactory.rememberSaveable(new Object[0], null, null, StaticValueProvider.PROVIDER_1, composer, 6);
        MutableState tuningUnlocked = (MutableState) SettingKeyFactory.rememberSaveable(new Object[0], null, null, StaticValueProvider.PROVIDER_1, composer, 6);
        LayoutTuning autoTuning = layoutState.tuningFor(mode);
        LayoutTuning primaryColor = this.primaryColor;
        LayoutTuning secondaryColor = this.secondaryColor;
        LayoutTuning accentColor = this.accentColor;
        // Mode 1 uses primaryColor, mode 2 uses secondaryColor, and any other mode uses
        // accentColor.
        LayoutTuning baseTuning = mode != 1 ? mode != 2 ? accentColor : secondaryColor : primaryColor;
        // A stored tuning equal to DEFAULT is replaced by the tuning LayoutState derives for the
        // mode, so the screen follows its own size until a different tuning is stored.
        if (Intrinsics.areEqual(baseTuning, LayoutTuning.DEFAULT)) {
            baseTuning = autoTuning;
        }
        Object[] saverKeys = new Object[0];
        Saver tuningSaver = ActionBars.tuningSaver();
        composer.startReplaceableGroup(-1983634710);
        boolean baseChanged = composer.changed(baseTuning);
        Object tuningInit = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // The factory is rebuilt when baseTuning changes, but rememberSaveableWith has no keys.
        // The factory therefore only supplies the first draft; an existing or restored draft is
        // kept.
        if (baseChanged || tuningInit == empty) {
            tuningInit = new ValueProvider(23, baseTuning);
            composer.updateRememberedValue(tuningInit);
        }
        Function0 tuningFactory = (Function0) tuningInit;
        composer.endReplaceableGroup();
        MutableState draftTuning = SettingKeyFactory.rememberSaveableWith(saverKeys, tuningSaver, tuningFactory, composer);
        MutableState editorKind = (MutableState) SettingKeyFactory.rememberSaveable(new Object[0], null, null, StaticValueProvider.PROVIDER_0, composer, 6);
        composer.startReplaceableGroup(-1983628817);
        // Tap counter and window start for updateScanState. They are remembered without keys, so
        // they survive recomposition and are shared by every layout branch.
        Object tapCountValue = composer.rememberedValue();
        if (tapCountValue == empty) {
            tapCountValue = ClampMath.mutableIntStateOf(0);
            composer.updateRememberedValue(tapCountValue);
        }
        MutableIntState tapCount = (MutableIntState) tapCountValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1983626639);
        Object lastTapValue = composer.rememberedValue();
        if (lastTapValue == empty) {
            lastTapValue = Dispatcher2.mutableLongStateOf(0L);
            composer.updateRememberedValue(lastTapValue);
        }
        MutableLongState lastTapTime = (MutableLongState) lastTapValue;
        composer.endReplaceableGroup();
        Boolean editorOpenKey = isEnabled(editorOpen);
        composer.startReplaceableGroup(-1983623393);
        // The sync lambda is rebuilt when the editor flag, draft or base changes. The effect is
        // keyed on baseTuning and the current editor flag value, so it restarts whenever either
        // one changes.
        boolean syncChanged = composer.changed(editorOpen) | composer.changed(draftTuning) | composer.changed(baseTuning);
        Object syncEffect = composer.rememberedValue();
        if (syncChanged || syncEffect == empty) {
            syncEffect = new TuningSyncEffect(baseTuning, editorOpen, draftTuning, null);
            composer.updateRememberedValue(syncEffect);
        }
        Function2 syncBlock = (Function2) syncEffect;
        composer.endReplaceableGroup();
        ComponentRegistry.launchedEffect(baseTuning, editorOpenKey, syncBlock, composer);
        // While editing, the draft is shown; otherwise the stored or size-derived base is shown.
        LayoutTuning shownTuning = isEnabled(editorOpen) ? (LayoutTuning) draftTuning.getValue() : baseTuning;
        // Blend strength grows with width: 0.25 below 520 dp, 0.35 below 760 dp, and 0.45
        // otherwise. A 600 dp wide area uses 0.35.
        float blendFactor = layoutWidth < 520.0f ? 0.25f : layoutWidth < 760.0f ? 0.35f : 0.45f;
        boolean animated = this.animated;
        // Blending applies only when animated and not editing, so while the editor is open every
        // size below comes from the exact draft values.
        LayoutTuning tuning = animated && !isEnabled(editorOpen) ? ActionBars.blendTuning(shownTuning, blendFactor) : shownTuning;
        // activeKind is null when the editor is closed; the layouts receive it to mark the element
        // being edited.
        ElementKind activeKind = isEnabled(editorOpen) ? (ElementKind) editorKind.getValue() : null;
        // Gradient of three fixed ARGB stops whose first and last colors are equal, used by the
        // backdrop of the root modifier.
        Brush backgroundBrush = RadioLayoutParts.verticalGradient((List) java.util.Arrays.asList(new ColorDefaults(ColorFactory.fromArgb(4294375418L)).box(), new ColorDefaults(ColorFactory.fromArgb(4293849847L)).box(), new ColorDefaults(ColorFactory.fromArgb(4294375418L)).box()));
        composer.startReplaceableGroup(-1983563718);
        int band = this.band;
        boolean bandChanged = composer.changedInt(band);
        int frequency = this.frequency;
        // The parsed frequency is recomputed only when band or frequency changes. Outside band 1,
        // or outside 875..1080, the result is 0. For example, 1017 gives 101.7, while 1081 or 870
        // give 0.
        boolean frequencyKeysChanged = bandChanged | composer.changedInt(frequency);
        Object parsedFrequency = composer.rememberedValue();
        if (frequencyKeysChanged || parsedFrequency == empty) {
            // FM frequencies are given in tenths of MHz
            parsedFrequency = band == 1 && 875 <= frequency && frequency < 1081 ? frequency / 10.0f : 0.0f;
            composer.updateRememberedValue(parsedFrequency);
        }
        float tunedFrequency = ((Number) parsedFrequency).floatValue();
        composer.endReplaceableGroup();
        String bandLabel = band != 0 ? band != 1 ? band != 2 ? "FM" : "DAB" : "FM" : "AM";
        composer.startReplaceableGroup(-1983530509);
        // The derived station list is remembered with no keys, so the instance built from the
        // items and frequency of the first composition is the one every later read uses.
        Object stationsValue = composer.rememberedValue();
        if (stationsValue == empty) {
            stationsValue = BundleMatcher.derivedStateOf(new ValueProvider(this.items, frequency));
            composer.updateRememberedValue(stationsValue);
        }
        State stations = (State) stationsValue;
        composer.endReplaceableGroup();
        // When filtering is on, only stations whose id is in selectedIds are kept, in list order.
        // Otherwise visibleStations is the derived list itself.
        boolean filterPresets = ActionBars.shouldFilterPresets(mode, this.showPresets);
        List visibleStations;
        if (filterPresets) {
            Iterable allStations = (List) stations.getValue();
            ArrayList selected = new ArrayList<>();
            for (Object station : allStations) {
                Integer id = ((Station) ((Pair) station).getFirst()).id;
                if (this.selectedIds.contains(id)) {
                    selected.add(station);
                }
            }
            visibleStations = selected;
        } else {
            visibleStations = (List) stations.getValue();
        }
        composer.startReplaceableGroup(-1983503401);
        Object pendingValue = composer.rememberedValue();
        // The pending frequency is null until selectPreset sets it. While it is set, it overrides
        // the tuned value for display.
        if (pendingValue == empty) {
            pendingValue = BundleMatcher.mutableStateOf(null);
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pendingFrequency = (MutableState) pendingValue;
        composer.endReplaceableGroup();
        Float pending = (Float) pendingFrequency.getValue();
        // A set pending value wins over the parsed one. A pending 98.3 with a tuned 101.7 displays
        // and animates toward 98.3.
        float displayFrequency = pending != null ? pending : tunedFrequency;
        State animatedFrequency = ActionBars.animateFrequency(displayFrequency, composer);
        // The forward and scan actions share the station list, band, selection and pending state.
        // They differ in the first callback, onNextChannel versus onScanToggle, and in the
        // trailing variant number.
        NextPresetAction nextAction = new NextPresetAction(filterPresets, this.onNextChannel, visibleStations, this.band, this.onPreviousChannel, this.onPresetSelected, stations, this.selectedIndex, this.onIndexChanged, pendingFrequency, 0);
        NextPresetAction scanAction = new NextPresetAction(filterPresets, this.onScanToggle, visibleStations, this.band, this.onPreviousChannel, this.onPresetSelected, stations, this.selectedIndex, this.onIndexChanged, pendingFrequency, 1);
        Float frequencyKey = tunedFrequency;
        Float pendingKey = (Float) pendingFrequency.getValue();
        composer.startReplaceableGroup(-1983455571);
        boolean tunedChanged = composer.changedFloat(tunedFrequency);
        Object resetEffect = composer.rememberedValue();
        if (tunedChanged || resetEffect == empty) {
            // The reset effect restarts when either the tuned or the pending frequency changes.
            // Its lambda is rebuilt only when the tuned value changes.
            resetEffect = new SliderValueReset(tunedFrequency, pendingFrequency, null);
            composer.updateRememberedValue(resetEffect);
        }
        Function2 resetBlock = (Function2) resetEffect;
        composer.endReplaceableGroup();
        ComponentRegistry.launchedEffect(frequencyKey, pendingKey, resetBlock, composer);
        float layoutHeight = layoutState.height;
        float shortSide = Math.min(layoutWidth, layoutHeight);
        float longSide = Math.max(layoutWidth, layoutHeight);
        // large means landscape with a long side of at least 1100 dp. tall means portrait at least
        // 700 dp wide and 820 dp high. Both change the fixed base sizes chosen below.
        boolean large = landscape && longSide >= 1100.0f;
        boolean tall = !landscape && layoutWidth >= 700.0f && layoutHeight >= 820.0f;
        // Ratio of the short side to 480 dp. Ratios above 1 are damped before clamping to
        // 0.68..1.18. A 360 dp short side gives 0.75; 300 dp gives 0.625, which is raised to 0.68.
        float sideRatio = shortSide / 480.0f;
        float dampedRatio = !(sideRatio <= 1.0f) ? ActionBars.damp(sideRatio, 1.0f, 0.28f, 1.0f) : sideRatio;
        Object[] debugKeys = new Object[11];
        float uiScale = ClampMath.clamp(dampedRatio, 0.68f, 1.18f);
        // dialScale is the frequency scale enlarged by 5% and capped at 1.4. scale uses the
        // current mode while menuScale uses mode 0, so for the same area and variant the menus get
        // one size in every mode.
        float dialScale = kotlin.ranges.RangesKt.coerceAtMost(ActionBars.frequencyScale(layoutWidth, layoutHeight, mode) * 1.05f, 1.4f);
        float scale = ActionBars.contentScale(layoutState, layoutVariant, mode);
        float menuScale = ActionBars.contentScale(layoutState, layoutVariant, 0);
        // These eleven keys restart LayoutDebugLogger whenever any size, scale, blend or tuning
        // input changes. Its lambda is rebuilt under the same conditions.
        debugKeys[0] = layoutWidth;
        debugKeys[1] = layoutHeight;
        debugKeys[2] = animated;
        debugKeys[3] = mode;
        debugKeys[4] = layoutVariant;
        debugKeys[5] = uiScale;
        debugKeys[6] = dialScale;
        debugKeys[7] = scale;
        debugKeys[8] = blendFactor;
        debugKeys[9] = shownTuning;
        debugKeys[10] = tuning;
        composer.startReplaceableGroup(-1983407402);
        boolean sizeChanged = composer.changedFloat(layoutWidth) | composer.changedFloat(layoutHeight) | composer.changedBoolean(animated);
        boolean modeChanged = composer.changedInt(mode) | sizeChanged;
        boolean debugChanged = composer.changedInt(layoutVariant) | modeChanged | composer.changedFloat(uiScale) | composer.changedFloat(dialScale) | composer.changedFloat(scale) | composer.changedFloat(blendFactor) | composer.changed(shownTuning) | composer.changed(tuning);
        Object debugEffect = composer.rememberedValue();
        if (debugChanged || debugEffect == empty) {
            debugEffect = new LayoutDebugLogger(layoutWidth, layoutHeight, animated, this.mode, this.layoutVariant, uiScale, dialScale, scale, blendFactor, shownTuning, tuning, null);
            composer.updateRememberedValue(debugEffect);
        }
        Function2 debugBlock = (Function2) debugEffect;
        composer.endReplaceableGroup();
        ComponentRegistry.launchedEffectKeys(debugKeys, debugBlock, composer);
        // Frequency text size is the tuning's frequency factor × base × scale. A portrait base of
        // 94, factor 1.0 and scale 1.1 give 103.4 before it is packed into a text unit.
        float frequencySize = large ? 82.0f : landscape ? 86.0f : 94.0f;
        long frequencyTextSize = TextUnits.pack(tuning.getFrequency() * frequencySize * scale, 4294967296L);
        float largePresetFont = 30.0f;
        float unitSize = large ? 30.0f : 32.0f;
        long unitTextSize = TextUnits.pack(tuning.getFrequency() * unitSize * scale, 4294967296L);
        float presetGapBase = 22.0f;
        // Label base size: 22 when narrow, 24 for large or portrait, and 26 for other landscape
        // areas.
        float labelSize = narrow ? 22.0f : (large || !landscape) ? 24.0f : 26.0f;
        long labelTextSize = TextUnits.pack(tuning.stationName * labelSize * scale, 4294967296L);
        // The portrait dial base is 24% of the height, kept within 140..210; a 700 dp height gives
        // 168. Large landscape uses 180 and other landscape uses 220, whatever the height.
        float dialBase = ClampMath.clamp(0.24f * layoutHeight, 140.0f, 210.0f);
        if (large) {
            dialBase = 180.0f;
        } else if (landscape) {
            dialBase = 220.0f;
        }
        // Dial diameter is the tuning's scaleHeight × the base, then × the content scale.
        float dialDiameter = scaleBy(scale, tuning.scaleHeight * dialBase);
        float knobSize = scaleBy(scale, narrow ? 10.0f : 14.0f);
        float dialInset = landscape ? scaleBy(scale, 8.0f) : 0;
        // Display width factor tiers, checked in order: large 1.0; landscape 1.2; portrait under
        // 360 dp 0.68, under 420 dp 0.72, under 460 dp 0.88, otherwise 1.0. The 360 dp test runs
        // before narrow, so a 340 dp width gets 0.68.
        float displayWidthFactor;
        if (!large) {
            if (landscape) {
                displayWidthFactor = 1.2f;
            } else if (layoutWidth < 360.0f) {
                displayWidthFactor = 0.68f;
            } else if (narrow) {
                displayWidthFactor = 0.72f;
            } else if (layoutWidth < 460.0f) {
                displayWidthFactor = 0.88f;
            } else {
                displayWidthFactor = 1.0f;
            }
        } else {
            displayWidthFactor = 1.0f;
        }
        float displayInset = landscape ? scaleBy(scale, 15.0f) : 0;
        // Preset font base: 30 when large, 36 when narrow, and 40 otherwise. It is multiplied by
        // the tuning's chipText and by scale.
        float presetFontSize = !large ? narrow ? 36.0f : 40.0f : largePresetFont;
        long presetTextSize = TextUnits.pack(tuning.chipText * presetFontSize * scale, 4294967296L);
        long zeroSpacing = TextUnits.pack(0.0f * scale, 4294967296L);
        // Preset gap base: 8 when narrow, 14 in portrait, and 22 in other landscape areas. Narrow
        // implies portrait, so it is checked first.
        if (narrow) {
            presetGapBase = 8.0f;
        } else if (!landscape) {
            presetGapBase = 14.0f;
        }
        float presetGap = scaleBy(scale, presetGapBase);
        // Preset padding base is 16, or 14 when narrow, reduced by 10% in landscape: 16 × 0.9 =
        // 14.4 before scaling.
        float presetPadding = scaleBy(scale, (narrow ? 14.0f : 16.0f) * (landscape ? 0.9f : 1.0f));
        float landscapeHeightFactor = large ? 0.86f : 1.04f;
        float presetBaseHeight = landscape ? 78.0f : narrow ? 82.0f : 88.0f;
        // Preset chip base width is 124 in portrait, or 112 when narrow. In landscape, 108 is
        // widened by 1.35 when large (145.8) or by 1.8 otherwise (194.4). Height base is 88 in
        // portrait, 82 when narrow, and 78 in landscape × 0.86 when large or × 1.04 otherwise.
        float presetBaseWidth = (landscape ? 108.0f : narrow ? 112.0f : 124.0f) * (!landscape ? 1.0f : large ? 1.35f : 1.8f);
        float presetWidth = scaleBy(scale, tuning.chipWidth * presetBaseWidth);
        float presetHeightBase = presetBaseHeight * (!landscape ? 1.0f : landscapeHeightFactor);
        float presetHeight = scaleBy(scale, tuning.chipHeight * presetHeightBase);
        composer.startReplaceableGroup(-1983309872);
        Object mainMenuValue = composer.rememberedValue();
        if (mainMenuValue == empty) {
            mainMenuValue = BundleMatcher.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(mainMenuValue);
        }
        MutableState mainMenuOpen = (MutableState) mainMenuValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1983307728);
        Object tunerMenuValue = composer.rememberedValue();
        if (tunerMenuValue == empty) {
            tunerMenuValue = BundleMatcher.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(tunerMenuValue);
        }
        MutableState tunerMenuOpen = (MutableState) tunerMenuValue;
        composer.endReplaceableGroup();
        // The menus are emitted according to these shown flags, while the visible argument each
        // menu receives is the open flag itself. menuShown also hides the elapsed badge.
        boolean mainMenuShown = ActionBars.rememberVisible((Boolean) mainMenuOpen.getValue(), composer);
        boolean tunerMenuShown = ActionBars.rememberVisible((Boolean) tunerMenuOpen.getValue(), composer);
        boolean menuShown = mainMenuShown || tunerMenuShown;
        // The scrim fades over 160 ms to 0 when both menus are closed. Otherwise it fades to 0.52
        // in the dark theme or 0.24 in the light theme.
        State scrimAlpha = FloatAnimations.animateFloatAsState(!((Boolean) mainMenuOpen.getValue()) && !((Boolean) tunerMenuOpen.getValue()) ? 0.0f : this.isDark ? 0.52f : 0.24f, StringDecoder.tween(160, 0, null, 6), "sharedMenuScrimAlpha", composer, 3120);
        composer.startReplaceableGroup(-1983288034);
        // The tuner menu toggle is rebuilt when that menu's shown state or the editor flag state
        // changes; it also captures the main menu flag.
        boolean toggleChanged = composer.changedBoolean(tunerMenuShown) | composer.changed(editorOpen);
        Object toggleValue = composer.rememberedValue();
        if (toggleChanged || toggleValue == empty) {
            toggleValue = new ClickActionFunction0(tunerMenuShown, tunerMenuOpen, editorOpen, mainMenuOpen, 1);
            composer.updateRememberedValue(toggleValue);
        }
        Function0 toggleTunerMenu = (Function0) toggleValue;
        composer.endReplaceableGroup();
        Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        // Root modifier: full size, a backdrop with strokeWidth and the gradient, then paddings
        // for insets and the top bar, plus a tag. Everything below sits inside this padded box.
        Modifier contentModifier = DriveScreenParts.tagged(PaddingModifiers.padding(ActionBars.backdrop(SizeModifiers.fillMaxSize(modifier), this.strokeWidth, backgroundBrush), startPadding, topBar, endPadding, bottomPadding), "radio.content", animated);
        composer.startReplaceableGroup(733328855);
        Alignment topStart = AlignmentFactory.TOP_START;
        MeasurePolicy rootPolicy = BoxMeasurePolicy.rememberBoxPolicy(topStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int rootHash = StringDecoder.currentCompositeHash(composer);
        CompositionLocalMap rootLocals = composer.currentLocalMap();
        ComposeNodes.Companion.getClass();
        Function0 rootFactory = ComposeNodeFactory.constructorFactory();
        Function3 rootContent = BundleMatcher.materializerOf(contentModifier);
        // Emitting a layout node needs the UI applier; any other applier aborts the composition
        // here.
        if (!(composer.getApplier() instanceof Applier)) {
            StringDecoder.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only on first insertion; later compositions reuse the existing
        // node and update it.
        if (composer.getInserting()) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.update(rootPolicy, composer, ComposeNodeFactory.setMeasurePolicyUpdater());
        ComposerSetter.update(rootLocals, composer, ComposeNodeFactory.setLocalMapUpdater());
        Function2 rootHashUpdater = ComposeNodeFactory.setCompositeHashUpdater();
        // The composite hash is written only when inserting or when the remembered hash differs
        // from the current one.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
            ComposerOps.updateCompositeHash(rootHash, composer, rootHash, rootHashUpdater);
        }
        ComposerOps.materialize(0, rootContent, SkippableUpdater.of(composer), composer, 2058660585);
        boolean busy = this.busy;
        // While busy, the inner layer blurs to 18 over 260 ms and fades to 0.72 alpha over 220 ms.
        // Returning to idle animates back to 0 and 1.
        State busyBlur = FloatAnimations.animateFloatAsState(busy ? 18.0f : 0.0f, StringDecoder.tween(260, 0, null, 6), "busyBlur", composer, 3120);
        State busyAlpha = FloatAnimations.animateFloatAsState(busy ? 0.72f : 1.0f, StringDecoder.tween(220, 0, null, 6), "busyAlpha", composer, 3120);
        Modifier layerBase = SizeModifiers.fillMaxSize(modifier);
        composer.startReplaceableGroup(927807552);
        boolean layerChanged = composer.changed(busyAlpha) | composer.changedBoolean(busy) | composer.changed(busyBlur);
        Object layerValue = composer.rememberedValue();
        if (layerChanged || layerValue == empty) {
            layerValue = new BusyLayerBlock(busy, busyAlpha, busyBlur);
            composer.updateRememberedValue(layerValue);
        }
        Function1 layerBlock = (Function1) layerValue;
        composer.endReplaceableGroup();
        // Everything from the layouts to the tuning editor is placed inside this layer, so all of
        // it blurs and fades while busy.
        Modifier layerModifier = GraphicsLayers.graphicsLayer(layerBase, layerBlock);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy layerPolicy = BoxMeasurePolicy.rememberBoxPolicy(topStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int layerHash = StringDecoder.currentCompositeHash(composer);
        CompositionLocalMap layerLocals = composer.currentLocalMap();
        Function0 layerFactory = ComposeNodeFactory.constructorFactory();
        Function3 layerContent = BundleMatcher.materializerOf(layerModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            StringDecoder.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(layerFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.update(layerPolicy, composer, ComposeNodeFactory.setMeasurePolicyUpdater());
        ComposerSetter.update(layerLocals, composer, ComposeNodeFactory.setLocalMapUpdater());
        Function2 layerHashUpdater = ComposeNodeFactory.setCompositeHashUpdater();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), layerHash)) {
            ComposerOps.updateCompositeHash(layerHash, composer, layerHash, layerHashUpdater);
        }
        ComposerOps.materialize(0, layerContent, SkippableUpdater.of(composer), composer, 2058660585);
        androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
        composer.startReplaceableGroup(39464686);
        boolean showMenu = this.showMenu;
        boolean menuFlagChanged = composer.changedBoolean(showMenu);
        boolean showTuner = this.showTuner;
        boolean tunerFlagChanged = menuFlagChanged | composer.changedBoolean(showTuner);
        Function1 onBandSelected = this.onBandSelected;
        boolean bandCallbackChanged = tunerFlagChanged | composer.changed(onBandSelected);
        Function1 onPresetSaved = this.onPresetSaved;
        boolean notifierChanged = bandCallbackChanged | composer.changed(onPresetSaved);
        // Rebuilt when either visibility flag or either callback changes. It is passed to the mode
        // 2, classic and portrait layouts.
        Object notifierValue = composer.rememberedValue();
        if (notifierChanged || notifierValue == empty) {
            notifierValue = new DualFlagNotifier(showMenu, showTuner, onBandSelected, onPresetSaved);
            composer.updateRememberedValue(notifierValue);
        }
        Function0 openSettings = (Function0) notifierValue;
        composer.endReplaceableGroup();
        boolean showHint = this.showHint;
        boolean showScale = this.showScale;
        int volume = this.volume;
        String subtitle = this.subtitle;
        int selectedIndex = this.selectedIndex;
        Set selectedIds = this.selectedIds;
        int maxPresets = this.maxPresets;
        Function1 onIndexChanged = this.onIndexChanged;
        Function1 onScanStart = this.onScanStart;
        Function0 onStop = this.onStop;
        Function0 onRecord = this.onRecord;
        boolean isMuted = this.isMuted;
        Function0 onMute = this.onMute;
        Function0 onStationClick = this.onStationClick;
        boolean showMarkers = this.showMarkers;
        boolean isShuffled = this.isShuffled;
        Function0 onPreviousChannel = this.onPreviousChannel;
        Function0 onPresetSelected = this.onPresetSelected;
        // Mode 1 draws the drive screen with the filtered station list. Mode 2 draws drive content
        // with the full list plus settings and station-click actions. Other modes use the classic
        // layout in landscape and the portrait layout otherwise.
        if (mode == 1) {
            composer.startReplaceableGroup(1223715578);
            float currentFrequency = ((Number) animatedFrequency.getValue()).floatValue();
            composer.startReplaceableGroup(39499325);
            // Each branch remembers its own lambdas under separate group keys, so switching
            // branches does not reuse another branch's lambda objects. The trailing numbers given
            // to shared action types differ per call site.
            boolean selectChanged = composer.changed(onIndexChanged);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new StationSelectAction(onIndexChanged, stations, pendingFrequency, 0);
                composer.updateRememberedValue(selectValue);
            }
            Object selectLambda = selectValue;
            composer.endReplaceableGroup();
            Function1 selectStation = (Function1) selectLambda;
            ToggleAction stepForward = new ToggleAction(filterPresets, visibleStations, band, onPreviousChannel, onPresetSelected, stations, selectedIndex, onIndexChanged, pendingFrequency, 4);
            ToggleAction stepBack = new ToggleAction(filterPresets, visibleStations, band, onPreviousChannel, onPresetSelected, stations, selectedIndex, onIndexChanged, pendingFrequency, 5);
            composer.startReplaceableGroup(39513984);
            boolean tapChanged = composer.changed(editorOpen) | composer.changed(editorKind) | composer.changed(draftTuning) | composer.changed(baseTuning) | composer.changed(tuningUnlocked);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                // Receives exactly the arguments updateScanState takes. It is rebuilt when the
                // editor, kind, draft, base or unlock state changes, but not for the tap counters,
                // which are stable remembered objects.
                tapValue = new ScanTapAction(editorOpen, editorKind, lastTapTime, tapCount, baseTuning, draftTuning, tuningUnlocked, 2);
                composer.updateRememberedValue(tapValue);
            }
            Object tapLambda = tapValue;
            composer.endReplaceableGroup();
            Function0 frequencyTap = (Function0) tapLambda;
            boolean staticLayout = !animated;
            composer.startReplaceableGroup(39525472);
            boolean kindChanged = composer.changed(editorOpen) | composer.changed(editorKind);
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                kindValue = new SelectEditorTargetFunction(editorOpen, editorKind, 7);
                composer.updateRememberedValue(kindValue);
            }
            Object kindLambda = kindValue;
            composer.endReplaceableGroup();
            Function1 selectEditorTarget = (Function1) kindLambda;
            // staticLayout, the negation of animated, is passed along with animated itself.
            // activeKind and the selector that re-targets the editor are passed as well.
            ActionBars.drawDriveScreen(layoutState, scale, showScale, showHint, band, currentFrequency, displayFrequency, bandLabel, volume, subtitle, tuning, visibleStations, selectedIndex, selectedIds, showMenu, maxPresets, selectStation, onScanStart, onStop, toggleTunerMenu, onRecord, nextAction, stepForward, stepBack, scanAction, frequencyTap, isMuted, onMute, staticLayout, animated, activeKind, selectEditorTarget, composer, 0, 4160, 0, 0);
            composer.endReplaceableGroup();
        } else if (mode == 2) {
            composer.startReplaceableGroup(1225456755);
            float currentFrequency = ((Number) animatedFrequency.getValue()).floatValue();
            // Mode 2 reads the unfiltered station list here, while its step actions still walk
            // visibleStations.
            List allStations = (List) stations.getValue();
            composer.startReplaceableGroup(39555037);
            boolean selectChanged = composer.changed(onIndexChanged);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new StationSelectAction(onIndexChanged, stations, pendingFrequency, 1);
                composer.updateRememberedValue(selectValue);
            }
            Object selectLambda = selectValue;
            composer.endReplaceableGroup();
            Function1 selectStation = (Function1) selectLambda;
            ToggleAction stepForward = new ToggleAction(filterPresets, visibleStations, band, onPreviousChannel, onPresetSelected, stations, selectedIndex, onIndexChanged, pendingFrequency, 6);
            ToggleAction stepBack = new ToggleAction(filterPresets, visibleStations, band, onPreviousChannel, onPresetSelected, stations, selectedIndex, onIndexChanged, pendingFrequency, 7);
            composer.startReplaceableGroup(39573344);
            boolean tapChanged = composer.changed(editorOpen) | composer.changed(editorKind) | composer.changed(draftTuning) | composer.changed(baseTuning) | composer.changed(tuningUnlocked);
            Object tapValue = composer.rememberedValue();
            if (tapChanged || tapValue == empty) {
                tapValue = new ScanTapAction(editorOpen, editorKind, lastTapTime, tapCount, baseTuning, draftTuning, tuningUnlocked, 3);
                composer.updateRememberedValue(tapValue);
            }
            Object tapLambda = tapValue;
            composer.endReplaceableGroup();
            Function0 frequencyTap = (Function0) tapLambda;
            boolean staticLayout = !animated;
            composer.startReplaceableGroup(39584832);
            boolean kindChanged = composer.changed(editorOpen) | composer.changed(editorKind);
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                kindValue = new SelectEditorTargetFunction(editorOpen, editorKind, 0);
                composer.updateRememberedValue(kindValue);
            }
            Object kindLambda = kindValue;
            composer.endReplaceableGroup();
            ActionBars.drawDriveContent(layoutState, scale, showScale, showHint, band, currentFrequency, displayFrequency, bandLabel, volume, subtitle, tuning, allStations, selectedIndex, selectedIds, showMenu, maxPresets, selectStation, onScanStart, openSettings, onStationClick, onStop, toggleTunerMenu, onRecord, nextAction, stepForward, stepBack, scanAction, frequencyTap, isMuted, onMute, staticLayout, animated, activeKind, (Function1) kindLambda, composer, 0, 4160, 0, 0);
            composer.endReplaceableGroup();
        } else if (landscape) {
            composer.startReplaceableGroup(1227442398);
            composer.startReplaceableGroup(39595584);
            boolean kindChanged = composer.changed(editorOpen) | composer.changed(editorKind);
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                kindValue = new SelectEditorTargetFunction(editorOpen, editorKind, 1);
                composer.updateRememberedValue(kindValue);
            }
            Object kindLambda = kindValue;
            composer.endReplaceableGroup();
            Function1 selectEditorTarget = (Function1) kindLambda;
            // Classic actions sit at the top start above other content (zIndex 10). They are inset
            // by the scaled 18 on both axes, with compactOffset added to the top.
            Modifier actionsModifier = PaddingModifiers.padding(DriveScreenParts.tagged(ZIndexModifierKt.zIndex(boxScope.a(topStart), 10.0f), "classic.actions", animated), ActionBars.scaled(18.0f, scale), ActionBars.scaled(18.0f, scale) + compactOffset, 0.0f, 0.0f, 12);
            ActionBars.classicActions(scale, showScale, tuning, activeKind, selectEditorTarget, actionsModifier, onStop, toggleTunerMenu, onRecord, !animated, showMarkers, showMenu && showTuner, openSettings, composer, 0, 0, 0);
            Modifier instrumentModifier = DriveScreenParts.tagged(SizeModifiers.fillMaxSize(boxScope.a(AlignmentFactory.CENTER)), "classic.instrument", animated);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy instrumentPolicy = BoxMeasurePolicy.rememberBoxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int instrumentHash = StringDecoder.currentCompositeHash(composer);
            CompositionLocalMap instrumentLocals = composer.currentLocalMap();
            Function0 instrumentFactory = ComposeNodeFactory.constructorFactory();
            Function3 instrumentContent = BundleMatcher.materializerOf(instrumentModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(instrumentFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(instrumentPolicy, composer, ComposeNodeFactory.setMeasurePolicyUpdater());
            ComposerSetter.update(instrumentLocals, composer, ComposeNodeFactory.setLocalMapUpdater());
            Function2 instrumentHashUpdater = ComposeNodeFactory.setCompositeHashUpdater();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), instrumentHash)) {
                ComposerOps.updateCompositeHash(instrumentHash, composer, instrumentHash, instrumentHashUpdater);
            }
            ComposerOps.materialize(0, instrumentContent, SkippableUpdater.of(composer), composer, 2058660585);
            float instrumentStart = ActionBars.scaled(18.0f, scale);
            float instrumentTop = ActionBars.scaled(18.0f, scale);
            // Knob sizes derive from knobSize: 1.1× and 1.9× of it, plus 0.35× as a third size;
            // with knobSize 14 these are 15.4, 26.6 and 4.9. dialDiameter × 0.06 gives a further
            // dial size. The boolean tells whether any station exists, and four composable slots
            // supply the display, subtitle, chart and presets.
            ActionBars.classicInstrument(SizeModifiers.fillMaxSize(modifier), instrumentStart, instrumentTop, 1.1f * knobSize, 1.9f * knobSize, dialDiameter, dialDiameter * 0.06f, dialInset, knobSize * 0.35f, !((List) stations.getValue()).isEmpty(),
                    ComponentRegistry.composableLambda(composer, -351218754, new ClassicDisplayContent(scale, showScale, band, bandLabel, volume, frequencyTextSize, unitTextSize, displayWidthFactor, tuning, activeKind, editorOpen, editorKind, draftTuning, baseTuning, tuningUnlocked, displayInset, nextAction, scanAction, isMuted, onMute, maxPresets, selectedIds, selectedIndex, onScanStart, animatedFrequency, lastTapTime, tapCount, filterPresets, visibleStations, onPreviousChannel, onPresetSelected, stations, onIndexChanged, pendingFrequency)),
                    ComponentRegistry.composableLambda(composer, 466643037, new ClassicSubtitleContent(subtitle, labelTextSize, showScale, activeKind, editorOpen, editorKind, animated)),
                    ComponentRegistry.composableLambda(composer, 1284504828, new ChartContent(dialDiameter, animated, editorOpen, editorKind, scale, tuning, showScale, displayFrequency, stations)),
                    ComponentRegistry.composableLambda(composer, 2102366619, new ClassicPresetsContent(scale, showScale, visibleStations, selectedIndex, selectedIds, showMenu, maxPresets, presetTextSize, zeroSpacing, presetGap, presetPadding, presetWidth, presetHeight, tuning, isShuffled, activeKind, editorOpen, editorKind, onIndexChanged, onScanStart, stations, pendingFrequency)),
                    composer, 6, 3510);
            // Closes, in reverse order, the content group, the instrument node, its two box groups
            // and the branch group. A missing or reordered end would unbalance the composer's
            // groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1235126213);
            // Button scale for the bar height. The menu and scan buttons count only when not
            // animated, the favorite button only when markers are shown, and the power button in
            // every case.
            float extraButtonScale = Math.max(!animated ? Math.max(tuning.menuButton, tuning.scanButton) : 0.0f, showMarkers ? tuning.favoriteButton : 0.0f);
            // Bar height is the scaled 56 dp × the largest button factor, held between 40 and 120
            // dp. A scaled value of 150 becomes 120, and one of 30 becomes 40.
            float actionBarHeight = ((DpValue) ClampMath.coerceIn(DpValue.of(ActionBars.scaled(Math.max(tuning.powerButton, extraButtonScale) * 56.0f, scale)), DpValue.of(40), DpValue.of(120))).value();
            // The portrait instrument starts below the scaled 18 margin, the action bar height and
            // the compact offset.
            float instrumentTop = ActionBars.scaled(18.0f, scale) + actionBarHeight + compactOffset;
            Modifier wideModifier = SizeModifiers.fillMaxSize(modifier);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy widePolicy = BoxMeasurePolicy.rememberBoxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int wideHash = StringDecoder.currentCompositeHash(composer);
            CompositionLocalMap wideLocals = composer.currentLocalMap();
            Function0 wideFactory = ComposeNodeFactory.constructorFactory();
            Function3 wideContent = BundleMatcher.materializerOf(wideModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                StringDecoder.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(wideFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(widePolicy, composer, ComposeNodeFactory.setMeasurePolicyUpdater());
            ComposerSetter.update(wideLocals, composer, ComposeNodeFactory.setLocalMapUpdater());
            Function2 wideHashUpdater = ComposeNodeFactory.setCompositeHashUpdater();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), wideHash)) {
                ComposerOps.updateCompositeHash(wideHash, composer, wideHash, wideHashUpdater);
            }
            ComposerOps.materialize(0, wideContent, SkippableUpdater.of(composer), composer, 2058660585);
            ActionBars.wideInstrument(PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifier), 0.0f, instrumentTop, 0.0f, 0.0f, 13), true, tall,
                    ComponentRegistry.composableLambda(composer, 1859218767, new SliderContent(scale, tall, stations, showScale, band, bandLabel, volume, frequencyTextSize, unitTextSize, displayWidthFactor, tuning, activeKind, editorOpen, editorKind, draftTuning, baseTuning, tuningUnlocked, nextAction, scanAction, isMuted, onMute, maxPresets, selectedIds, selectedIndex, onScanStart, animatedFrequency, lastTapTime, tapCount, filterPresets, visibleStations, onPreviousChannel, onPresetSelected, onIndexChanged, pendingFrequency, subtitle, labelTextSize, dialDiameter, displayFrequency, showMenu, presetTextSize, presetGap, presetPadding, presetHeight, presetWidth)), composer, 3120);
            composer.startReplaceableGroup(353372223);
            boolean kindChanged = composer.changed(editorOpen) | composer.changed(editorKind);
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                kindValue = new SelectEditorTargetFunction(editorOpen, editorKind, 6);
                composer.updateRememberedValue(kindValue);
            }
            Object kindLambda = kindValue;
            composer.endReplaceableGroup();
            // The actions span the full width unless the layout is tall, in which case they keep
            // their own width.
            ActionBars.wideActions(scale, showScale, tuning, activeKind, (Function1) kindLambda,
                    PaddingModifiers.padding(boxScope.a(topStart).then(tall ? modifier : SizeModifiers.fillMaxWidth(modifier)), ActionBars.scaled(16.0f, scale), ActionBars.scaled(14.0f, scale) + compactOffset, ActionBars.scaled(16.0f, scale), ActionBars.scaled(4.0f, scale)),
                    onStop, toggleTunerMenu, onRecord, !animated, showMarkers, showMenu && showTuner, openSettings, tall, composer, 0, 0, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        float panelEnd;
        if (landscape && mode == 2) {
            // In landscape mode 2 the badge clears a side panel. The panel is 27% of the width ×
            // chipWidth, kept between 230 dp and 40% of the width; a scaled 34 is added to it. A
            // 1000 dp width with chipWidth 1 gives a 270 dp panel.
            float panelWidth = ClampMath.clamp(tuning.chipWidth * (layoutWidth * 0.27f), 230.0f, layoutWidth * 0.4f);
            panelEnd = ActionBars.scaled(34.0f, scale) + panelWidth;
        } else {
            panelEnd = ActionBars.scaled(14.0f, scale);
        }
        // Badge top is compactOffset plus: a scaled 72 in portrait mode 0, a scaled 8 in landscape
        // under 420 dp tall, and a scaled 12 otherwise.
        float badgeTop = compactOffset + (!landscape && mode == 0 ? ActionBars.scaled(72.0f, scale) : landscape && layoutHeight < 420.0f ? ActionBars.scaled(8.0f, scale) : ActionBars.scaled(12.0f, scale));
        float badgeEnd = mode != 2 || !landscape ? ActionBars.scaled(14.0f, scale) : panelEnd;
        composer.startReplaceableGroup(40183573);
        long elapsed = this.elapsedMillis;
        boolean isDark = this.isDark;
        // The badge is drawn behind sibling content at zIndex -10 and is enlarged 1.25× on tall
        // layouts.
        if (elapsed > 0L && !busy && !menuShown && !isEnabled(editorOpen)) {
            float badgeScale = tall ? scale * 1.25f : scale;
            Modifier badgeModifier = PaddingModifiers.padding(ZIndexModifierKt.zIndex(boxScope.a(topEnd), -10.0f), 0.0f, badgeTop, badgeEnd, 0.0f, 9);
            ActionBars.elapsedBadge(elapsed, badgeScale, isDark, showHint, this.onProgressChanged, badgeModifier, composer, 0, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(40206718);
        // The hint banner needs showSubtitle and an idle screen. It then appears when no stations
        // exist or trackCount equals 8.
        if (this.showSubtitle && !busy) {
            boolean noStations = ((List) stations.getValue()).isEmpty();
            int trackCount = this.trackCount;
            if (noStations || trackCount == 8) {
                Modifier hintModifier = PaddingModifiers.padding(boxScope.a(AlignmentFactory.CENTER), ActionBars.scaled(28.0f, scale), 0.0f, 2);
                ActionBars.hintBanner(scale, isDark, showHint, trackCount, this.onTrackClick, onRecord, hintModifier, composer, 0, 0);
            }
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(40225942);
        // The scrim is composed while either menu is shown and covers the whole layer with the
        // animated alpha. The dark theme uses black and the light theme a fixed ARGB color.
        if (menuShown) {
            Modifier scrimModifier = SizeModifiers.fillMaxSize(modifier);
            long scrimColor = isDark ? ColorDefaults.BLACK : ColorFactory.fromArgb(4279444283L);
            BoxMeasurePolicy.emptyBox(FoundationModifiers.background(scrimModifier, ColorDefaults.withAlpha(readFloat(scrimAlpha), scrimColor)), composer, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(40240953);
        if (mainMenuShown) {
            boolean mainMenuVisible = (Boolean) mainMenuOpen.getValue();
            composer.startReplaceableGroup(40257132);
            boolean stationClickChanged = composer.changed(onStationClick);
            Object stationClickValue = composer.rememberedValue();
            if (stationClickChanged || stationClickValue == empty) {
                // The station-click lambda is rebuilt only when onStationClick changes. The switch
                // and close lambdas capture only remembered flag states, so they are created once.
                stationClickValue = new ThenAction(onStationClick, 14, mainMenuOpen);
                composer.updateRememberedValue(stationClickValue);
            }
            Function0 stationClickAndClose = (Function0) stationClickValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40261205);
            Object switchValue = composer.rememberedValue();
            if (switchValue == empty) {
                switchValue = new AnimationTriggerAction(mainMenuOpen, tunerMenuOpen, 2);
                composer.updateRememberedValue(switchValue);
            }
            Function0 openTunerMenu = (Function0) switchValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40279813);
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                closeValue = new FlagResetAction(mainMenuOpen, 4);
                composer.updateRememberedValue(closeValue);
            }
            Function0 closeMainMenu = (Function0) closeValue;
            composer.endReplaceableGroup();
            // The menu uses menuScale, the mode 0 scale, and is offset by compactOffset like the
            // other top content.
            BundleMatcher.radioMenu(menuScale, mainMenuVisible, false, bandLabel, this.strokeWidth, this.onSpeedChanged, this.isLooping, this.onPlayClick, mode, this.onPauseClick, stationClickAndClose, openTunerMenu, this.artist, this.isFavorite, this.label, this.onFavoriteClick, this.isPlaying, this.isSelected, this.onSwipe, compactOffset, closeMainMenu, composer, 384, 48, 6, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(40282553);
        // The tuner menu's delete callback wraps onDelete and is rebuilt when onDelete changes.
        // Its editor action receives the tap counters along with the draft, base, kind, unlock and
        // open states.
        if (tunerMenuShown) {
            boolean tunerMenuVisible = (Boolean) tunerMenuOpen.getValue();
            composer.startReplaceableGroup(40319698);
            Function1 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new CallbackAction(8, onDelete);
                composer.updateRememberedValue(deleteValue);
            }
            Function1 deleteCallback = (Function1) deleteValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40321828);
            boolean editChanged = composer.changed(draftTuning) | composer.changed(baseTuning) | composer.changed(editorKind) | composer.changed(tuningUnlocked) | composer.changed(editorOpen);
            Object editValue = composer.rememberedValue();
            if (editChanged || editValue == empty) {
                editValue = new TunerMenuAction(tunerMenuOpen, baseTuning, draftTuning, editorKind, tuningUnlocked, editorOpen, tapCount, lastTapTime);
                composer.updateRememberedValue(editValue);
            }
            Function0 openEditor = (Function0) editValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40326632);
            Object closeTunerValue = composer.rememberedValue();
            if (closeTunerValue == empty) {
                closeTunerValue = new FlagResetAction(tunerMenuOpen, 5);
                composer.updateRememberedValue(closeTunerValue);
            }
            Function0 closeTunerMenu = (Function0) closeTunerValue;
            composer.endReplaceableGroup();
            AppScopes.premiumSettings(menuScale, tunerMenuVisible, false, isDark, showHint, this.layoutVariant, isShuffled, this.compact, this.insetsEnabled, this.isRepeating, this.isExpanded, this.onSearch, this.onSettings, showMenu, this.showPresets, showTuner, showMarkers, maxPresets, mode, onBandSelected, this.onHelp, onPresetSaved, this.onLike, this.onDislike, this.onShare, this.onRemove, this.onRename, deleteCallback, openEditor, compactOffset, closeTunerMenu, composer, 384, 0, 0, 6, 0);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(40330542);
        // The editor is composed only while its flag is set. Each action below is remembered and
        // rebuilt when one of the states or callbacks it captures changes.
        if (isEnabled(editorOpen)) {
            ElementKind editingKind = (ElementKind) editorKind.getValue();
            composer.startReplaceableGroup(40338465);
            boolean kindChanged = composer.changed(editorKind);
            Object kindValue = composer.rememberedValue();
            if (kindChanged || kindValue == empty) {
                kindValue = new StateSetterFunction(editorKind, 9);
                composer.updateRememberedValue(kindValue);
            }
            Function1 setEditorKind = (Function1) kindValue;
            composer.endReplaceableGroup();
            LayoutTuning editedTuning = (LayoutTuning) draftTuning.getValue();
            composer.startReplaceableGroup(40341740);
            boolean draftChanged = composer.changed(draftTuning);
            Object draftValue = composer.rememberedValue();
            if (draftChanged || draftValue == empty) {
                draftValue = new StateSetterFunction(draftTuning, 10);
                composer.updateRememberedValue(draftValue);
            }
            Function1 setDraftTuning = (Function1) draftValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40344467);
            boolean presetChanged = composer.changed(primaryColor) | composer.changed(secondaryColor) | composer.changed(accentColor) | composer.changed(draftTuning);
            Object presetValue = composer.rememberedValue();
            if (presetChanged || presetValue == empty) {
                presetValue = new TuningPresetAction(primaryColor, secondaryColor, accentColor, draftTuning, 4);
                composer.updateRememberedValue(presetValue);
            }
            Function1 applyPreset = (Function1) presetValue;
            composer.endReplaceableGroup();
            boolean unlocked = isPowered(tuningUnlocked);
            composer.startReplaceableGroup(40368389);
            boolean editorKindChanged = composer.changed(editorKind);
            Function1 onDrag = this.onDrag;
            boolean resetChanged = editorKindChanged | composer.changed(onDrag) | composer.changed(draftTuning) | composer.changed(autoTuning);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                // resetTuning captures onDrag, the size-derived autoTuning, the kind and the
                // draft. cancelEditing captures the base tuning, the draft, and the open and
                // unlock flags.
                resetValue = new TuningApplyAction(onDrag, autoTuning, editorKind, draftTuning, 4);
                composer.updateRememberedValue(resetValue);
            }
            Function0 resetTuning = (Function0) resetValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40379299);
            boolean cancelChanged = composer.changed(draftTuning) | composer.changed(baseTuning) | composer.changed(editorOpen) | composer.changed(tuningUnlocked);
            Object cancelValue = composer.rememberedValue();
            if (cancelChanged || cancelValue == empty) {
                cancelValue = new TuningApplyAction(baseTuning, draftTuning, editorOpen, tuningUnlocked, 5);
                composer.updateRememberedValue(cancelValue);
            }
            Function0 cancelEditing = (Function0) cancelValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(40386651);
            boolean tuningKeysChanged = composer.changed(draftTuning) | composer.changed(autoTuning) | composer.changedInt(mode);
            Function1 onDrop = this.onDrop;
            boolean dropChanged = tuningKeysChanged | composer.changed(onDrop);
            Function1 onHover = this.onHover;
            boolean hoverChanged = dropChanged | composer.changed(onHover);
            Function1 onFocus = this.onFocus;
            boolean saveChanged = hoverChanged | composer.changed(onFocus) | composer.changed(editorOpen) | composer.changed(tuningUnlocked);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                // saveTuning captures autoTuning, mode, three callbacks, the draft, and the open
                // and unlock flags. It is rebuilt when any of them changes.
                saveValue = new TuningCommitAction(autoTuning, mode, onDrop, onHover, onFocus, draftTuning, editorOpen, tuningUnlocked);
                composer.updateRememberedValue(saveValue);
            }
            Function0 saveTuning = (Function0) saveValue;
            composer.endReplaceableGroup();
            // The editor receives the content scale, theme, orientation and mode, the unlock flag
            // read from tuningUnlocked, the icon size and the compact offset.
            SettingKeyFactory.tuningEditor(scale, isDark, landscape, mode, editingKind, setEditorKind, editedTuning, setDraftTuning, applyPreset, unlocked, this.iconSize, onDrag, compactOffset, resetTuning, cancelEditing, saveTuning, composer, 0, 0, 0);
        }
        composer.endReplaceableGroup();
        // Closes the layer's content group, node and two box groups. The busy overlay below
        // therefore belongs to the root box only and is not blurred or faded.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        String title = this.title;
        // A blank title is replaced by a fixed waiting message. The second flag is true only for a
        // non-null title containing a fixed substring.
        ActionBars.busyOverlay(busy, scale, isDark, showHint, StringUtils2.isBlank(title) ? "Подождите…" : title, title != null && title.contains("Скан"), composer, 0, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Unboxes the change mask and forwards to content; the Unit result satisfies Function3.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        content((androidx.compose.foundation.layout.b) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
