/*
 * Composable content for the classic instrument's display. It keeps the values and callbacks it is
 * given, and on each composition it builds fresh click actions from them and hands everything to
 * RadioScreenParts.frequencyDisplay. Because the action objects are new on every pass, anything
 * they must remember, such as the last tap time, the tap count or the pending frequency, lives in
 * the state holders passed in. The frequency is the only State whose value is read here, so its
 * glide is what recomposes this slot.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The display slot of the classic instrument: the gliding frequency between the step arrows
 * (nextAction forward, scanAction back) and the station arrows, which step through the shown
 * stations (RadioLayout.stepPreset). A tap on the frequency counts toward the editor unlock.
 */
public final class ClassicDisplayContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final boolean showScale;
    public final int band;
    public final String bandLabel;
    public final int volume;
    public final long frequencyTextSize;
    public final long unitTextSize;
    public final float widthFactor;
    public final LayoutTuning tuning;
    public final ElementKind activeKind;
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final MutableState draftTuning;
    public final LayoutTuning baseTuning;
    public final MutableState tuningUnlocked;
    public final float inset;
    public final Function0 stepForward;
    public final Function0 stepBack;
    public final boolean isMuted;
    public final Function0 onMute;
    public final int maxPresets;
    public final Set selectedIds;
    public final int selectedIndex;
    public final Function1 onLongPress;
    /**
     * A State holding a Number; invoke reads it as a float for the shown frequency.
     */
    public final State animatedFrequency;
    /**
     * The time of the previous frequency tap and the running tap count. ScanTapAction reads them
     * and updates them across compositions.
     */
    public final MutableLongState lastTapTime;
    public final MutableIntState tapCount;
    public final boolean filterPresets;
    public final List visibleStations;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final State stations;
    public final Function1 onSelect;
    /**
     * This is not read here; it goes only to the two station arrows.
     */
    public final MutableState pendingFrequency;

    public ClassicDisplayContent(float scale, boolean showScale, int band, String bandLabel, int volume, long frequencyTextSize, long unitTextSize, float widthFactor, LayoutTuning tuning, ElementKind activeKind, MutableState editorOpen, MutableState editorKind, MutableState draftTuning, LayoutTuning baseTuning, MutableState tuningUnlocked, float inset, Function0 stepForward, Function0 stepBack, boolean isMuted, Function0 onMute, int maxPresets, Set selectedIds, int selectedIndex, Function1 onLongPress, State animatedFrequency, MutableLongState lastTapTime, MutableIntState tapCount, boolean filterPresets, List visibleStations, Function0 onNext, Function0 onPrevious, State stations, Function1 onSelect, MutableState pendingFrequency) {
        super(2);
        this.scale = scale;
        this.showScale = showScale;
        this.band = band;
        this.bandLabel = bandLabel;
        this.volume = volume;
        this.frequencyTextSize = frequencyTextSize;
        this.unitTextSize = unitTextSize;
        this.widthFactor = widthFactor;
        this.tuning = tuning;
        this.activeKind = activeKind;
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.draftTuning = draftTuning;
        this.baseTuning = baseTuning;
        this.tuningUnlocked = tuningUnlocked;
        this.inset = inset;
        this.stepForward = stepForward;
        this.stepBack = stepBack;
        this.isMuted = isMuted;
        this.onMute = onMute;
        this.maxPresets = maxPresets;
        this.selectedIds = selectedIds;
        this.selectedIndex = selectedIndex;
        this.onLongPress = onLongPress;
        this.animatedFrequency = animatedFrequency;
        this.lastTapTime = lastTapTime;
        this.tapCount = tapCount;
        this.filterPresets = filterPresets;
        this.visibleStations = visibleStations;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.stations = stations;
        this.onSelect = onSelect;
        this.pendingFrequency = pendingFrequency;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed mask masked with 11 equals 2 and the composer may skip, the slot's
        // earlier output is kept and no actions are built.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // ToggleAction variants 0 and 1 are the classic layout's station arrows (back, forward).
        ToggleAction stationBack = new ToggleAction(this.filterPresets, this.visibleStations, this.band, this.onNext, this.onPrevious, this.stations, this.selectedIndex, this.onSelect, this.pendingFrequency, 0);
        // Both arrows get the same list, index and callbacks, and only the last argument sets the
        // direction, so they always step through one shared list.
        ToggleAction stationForward = new ToggleAction(this.filterPresets, this.visibleStations, this.band, this.onNext, this.onPrevious, this.stations, this.selectedIndex, this.onSelect, this.pendingFrequency, 1);
        // The tap action gets the editor flags, the tap counters and both tunings, so the unlock
        // it counts toward can act on all of them.
        ScanTapAction frequencyTap = new ScanTapAction(this.editorOpen, this.editorKind, this.lastTapTime, this.tapCount, this.baseTuning, this.draftTuning, this.tuningUnlocked, 0);
        // This is variant 2 of the target selector, and it shares editorOpen and editorKind with
        // the tap action. The subtitle slot builds variant 3 over the same state.
        SelectEditorTargetFunction selectTarget = new SelectEditorTargetFunction(this.editorOpen, this.editorKind, 2);
        // Reading the value inside this lambda ties recomposition of this slot to changes of the
        // frequency.
        float frequency = ((Number) this.animatedFrequency.getValue()).floatValue();
        // The forward callbacks come before the back ones, for both the step arrows and the
        // station arrows. The two trailing zeros are changed masks that leave every comparison to
        // frequencyDisplay.
        RadioScreenParts.frequencyDisplay(this.scale, this.band, this.bandLabel, this.volume, frequency, this.frequencyTextSize, this.unitTextSize, this.widthFactor, this.tuning, this.activeKind, selectTarget, this.inset, this.stepForward, this.stepBack, stationForward, stationBack, this.isMuted, this.onMute, frequencyTap, composer.real, 0, 0);
        return Unit.INSTANCE;
    }
}
