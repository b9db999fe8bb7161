package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Edit layout" from the tuner menu: closes the menu and opens the tuning editor on all elements
 * with a draft seeded from the current tuning, as the fifth frequency tap does, and clears the tap
 * counters.
 */
public final class TunerMenuAction extends LambdaBase2 implements Function0 {
    public final MutableState tunerMenuOpen;
    public final LayoutTuning baseTuning;
    public final MutableState draftTuning;
    public final MutableState editorKind;
    public final MutableState tuningUnlocked;
    public final MutableState editorOpen;
    public final MutableIntState tapCount;
    public final MutableLongState lastTapTime;

    public TunerMenuAction(MutableState tunerMenuOpen, LayoutTuning baseTuning, MutableState draftTuning, MutableState editorKind, MutableState tuningUnlocked, MutableState editorOpen, MutableIntState tapCount, MutableLongState lastTapTime) {
        super(0);
        this.tunerMenuOpen = tunerMenuOpen;
        this.baseTuning = baseTuning;
        this.draftTuning = draftTuning;
        this.editorKind = editorKind;
        this.tuningUnlocked = tuningUnlocked;
        this.editorOpen = editorOpen;
        this.tapCount = tapCount;
        this.lastTapTime = lastTapTime;
    }

    @Override
    public final Object invoke() {
        // The menu closes first, and the draft is then seeded from baseTuning, so the editor opens
        // on the tuning in force.
        this.tunerMenuOpen.setValue(Boolean.FALSE);
        this.draftTuning.setValue(this.baseTuning);
        // ALL puts every element under edit, which means a reset from this editor clears every
        // field.
        this.editorKind.setValue(ElementKind.ALL);
        this.tuningUnlocked.setValue(Boolean.TRUE);
        this.editorOpen.setValue(Boolean.TRUE);
        // Both counters go back to zero, so a later tap sequence does not count taps made before
        // the menu.
        this.tapCount.setIntValue(0);
        this.lastTapTime.setLongValue(0L);
        return Unit.INSTANCE;
    }
}
