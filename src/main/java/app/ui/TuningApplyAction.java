package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tuning editor's two buttons that do not save. kind 4, reset: the draft's multipliers of the
 * element being edited (all of them for ALL) go back to the automatic tuning; for SYSTEM_BAR,
 * onReset (the system-bar inset setter) gets 0. kind 5, cancel: the draft goes back to the tuning in force and the editor closes
 * and locks again.
 */
public final class TuningApplyAction extends LambdaBase2 implements Function0 {
    public final Function1 onReset;
    public final LayoutTuning tuning;
    public final MutableState editorKind;
    public final MutableState draftTuning;
    public final MutableState editorOpen;
    public final MutableState tuningUnlocked;
    public final int kind;

    public TuningApplyAction(Function1 onReset, LayoutTuning autoTuning, MutableState editorKind, MutableState draftTuning, int kind) {
        super(0);
        this.onReset = onReset;
        this.tuning = autoTuning;
        this.editorKind = editorKind;
        this.draftTuning = draftTuning;
        // This constructor leaves editorOpen and tuningUnlocked null, so a reset action must never
        // take kind 5.
        this.editorOpen = null;
        this.tuningUnlocked = null;
        this.kind = kind;
    }

    public TuningApplyAction(LayoutTuning baseTuning, MutableState draftTuning, MutableState editorOpen, MutableState tuningUnlocked, int kind) {
        super(0);
        this.onReset = null;
        this.tuning = baseTuning;
        // This constructor leaves editorKind and onReset null, so a cancel action must never take
        // the reset path.
        this.editorKind = null;
        this.draftTuning = draftTuning;
        this.editorOpen = editorOpen;
        this.tuningUnlocked = tuningUnlocked;
        this.kind = kind;
    }

    /** The LayoutTuning field bits (as copy$default numbers them) that belong to an element. */
    static int fieldBits(ElementKind kind) {
        if (kind == null) {
            // A null kind counts as every field: 16383 sets bits 0 to 13, one for each of the
            // fourteen multipliers.
            return 16383;
        }
        switch (kind) {
            case POWER: return 1;
            case MENU: return 2;
            case SCAN: return 4;
            case FAVORITE: return 8;
            case MANUAL_STATION: return 16;
            case FREQUENCY: return 32;
            case STEP_ARROWS: return 64;
            case STATION_ARROWS: return 128;
            case STATION_NAME: return 256;
            // Scale owns two fields, height and labels. Chips own three: width, height and text.
            case SCALE: return 512 | 1024;
            case CHIPS: return 2048 | 4096 | 8192;
            // SYSTEM_BAR owns no draft field, so the draft stays as it is and the reset goes
            // through onReset instead.
            case SYSTEM_BAR: return 0;
            default: return 16383;
        }
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            this.draftTuning.setValue(this.tuning);
            this.editorOpen.setValue(Boolean.FALSE);
            this.tuningUnlocked.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        LayoutTuning auto = this.tuning;
        LayoutTuning draft = (LayoutTuning) this.draftTuning.getValue();
        // A set bit keeps the draft's field, so only the edited element's bits are cleared.
        int keep = 16383 & ~fieldBits((ElementKind) this.editorKind.getValue());
        // For example, editing SCAN gives keep = 16383 & ~4 = 16379, so only scanButton takes the
        // automatic value. For ALL, the default branch makes keep 0 and every field resets.
        LayoutTuning reset = LayoutTuning.copy$default(draft, auto.powerButton, auto.menuButton, auto.scanButton, auto.favoriteButton, auto.manualStationButton, auto.frequency, auto.stepArrows, auto.stationArrows, auto.stationName, auto.scaleHeight, auto.scaleLabels, auto.chipWidth, auto.chipHeight, auto.chipText, keep);
        this.draftTuning.setValue(reset);
        // onReset is the system-bar inset setter (RadioLayout's field for the editor's inset row):
        // resetting SYSTEM_BAR puts the inset back to 0.
        if (this.editorKind.getValue() == ElementKind.SYSTEM_BAR) {
            this.onReset.invoke(0);
        }
        return Unit.INSTANCE;
    }
}
