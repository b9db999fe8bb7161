package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Saves the tuning editor's draft for the current layout mode (mode 1 through onSavePrimary,
 * mode 2 through onSaveSecondary, any other through onSaveAccent) and closes and locks the
 * editor. A draft equal to the automatic tuning is saved as DEFAULT, so the layout keeps following
 * the screen size.
 */
public final class TuningCommitAction extends LambdaBase2 implements Function0 {
    public final LayoutTuning autoTuning;
    public final int mode;
    public final Function1 onSavePrimary;
    public final Function1 onSaveSecondary;
    public final Function1 onSaveAccent;
    public final MutableState draftTuning;
    public final MutableState editorOpen;
    public final MutableState tuningUnlocked;

    public TuningCommitAction(LayoutTuning autoTuning, int mode, Function1 onSavePrimary, Function1 onSaveSecondary, Function1 onSaveAccent, MutableState draftTuning, MutableState editorOpen, MutableState tuningUnlocked) {
        super(0);
        this.autoTuning = autoTuning;
        this.mode = mode;
        this.onSavePrimary = onSavePrimary;
        this.onSaveSecondary = onSaveSecondary;
        this.onSaveAccent = onSaveAccent;
        this.draftTuning = draftTuning;
        this.editorOpen = editorOpen;
        this.tuningUnlocked = tuningUnlocked;
    }

    @Override
    public final Object invoke() {
        // Both sides are coerced before the comparison, so a draft whose out-of-range values
        // coerce to the automatic ones still counts as automatic.
        LayoutTuning draft = ((LayoutTuning) this.draftTuning.getValue()).coerced();
        LayoutTuning saved = Intrinsics.areEqual(draft, this.autoTuning.coerced()) ? LayoutTuning.DEFAULT : draft;
        // Any mode other than 1 or 2, including 0, saves through onSaveAccent.
        Function1 save = this.mode == 1 ? this.onSavePrimary : this.mode == 2 ? this.onSaveSecondary : this.onSaveAccent;
        // The save is handed over before the editor closes and locks.
        save.invoke(saved);
        this.editorOpen.setValue(Boolean.FALSE);
        this.tuningUnlocked.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
