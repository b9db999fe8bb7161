/*
 * Composable content for the classic instrument's preset strip. On each composition it wraps
 * station selection in a fresh CombinedCallback and draws RadioScreenParts.presetStrip with the
 * list, sizes and flags it was built with. Whether editing is on is taken from editorOpen through
 * RadioLayout.isEnabled on every pass, not stored in a field.
 */
package app.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The preset slot of the classic instrument (RadioScreenParts.presetStrip): a tap selects the
 * station, or the chips as edit target while editing (CombinedCallback), a long tap reports
 * onLongPress; twoRows splits the strip.
 */
public final class ClassicPresetsContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final boolean showScale;
    public final List visibleStations;
    public final int selectedIndex;
    public final Set selectedIds;
    public final boolean showAll;
    public final int maxPresets;
    public final long textSize;
    public final long letterSpacing;
    public final float gap;
    public final float padding;
    public final float width;
    public final float height;
    public final LayoutTuning tuning;
    public final boolean twoRows;
    public final ElementKind activeKind;
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    /**
     * The stations State and pendingFrequency are not read here; only the selection callback gets
     * them.
     */
    public final State stations;
    public final MutableState pendingFrequency;

    public ClassicPresetsContent(float scale, boolean showScale, List visibleStations, int selectedIndex, Set selectedIds, boolean showAll, int maxPresets, long textSize, long letterSpacing, float gap, float padding, float width, float height, LayoutTuning tuning, boolean twoRows, ElementKind activeKind, MutableState editorOpen, MutableState editorKind, Function1 onSelect, Function1 onLongPress, State stations, MutableState pendingFrequency) {
        super(2);
        this.scale = scale;
        this.showScale = showScale;
        this.visibleStations = visibleStations;
        this.selectedIndex = selectedIndex;
        this.selectedIds = selectedIds;
        this.showAll = showAll;
        this.maxPresets = maxPresets;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.gap = gap;
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.tuning = tuning;
        this.twoRows = twoRows;
        this.activeKind = activeKind;
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.stations = stations;
        this.pendingFrequency = pendingFrequency;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed mask masked with 11 equals 2 and the composer may skip, the strip keeps
        // its earlier output.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The callback is rebuilt each pass from state holders, so between taps it keeps no memory
        // of its own.
        CombinedCallback select = new CombinedCallback(this.editorOpen, this.editorKind, this.onSelect, this.stations, this.pendingFrequency, 0);
        // The chips count as the active edit target only when activeKind is CHIPS, and any other
        // kind gives false. A long tap goes straight to onLongPress, while a plain tap goes
        // through select.
        RadioScreenParts.presetStrip(this.scale, this.visibleStations, this.selectedIndex, this.selectedIds, this.showAll, this.maxPresets, this.textSize, this.letterSpacing, this.gap, this.padding, this.width, this.height, this.twoRows, RadioLayout.isEnabled(this.editorOpen), this.activeKind == ElementKind.CHIPS, select, this.onLongPress, composer.real, 0, 0);
        return Unit.INSTANCE;
    }
}
