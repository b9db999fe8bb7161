/*
 * Holds one layout's editor, tap-timing and tuning state. Each time the readout is tapped, it
 * hands all of that state to RadioLayout.updateScanState and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the frequency readout: counts the taps toward the tuning editor unlock
 * (RadioLayout.updateScanState). kind tells the layout it was built for (0 classic, 1 wide, 2 list, 3 panel).
 */
public final class ScanTapAction extends LambdaBase2 implements Function0 {
    public final MutableState editorOpen;
    public final MutableState editorKind;
    public final MutableLongState lastTapTime;
    public final MutableIntState tapCount;
    public final LayoutTuning baseTuning;
    public final MutableState draftTuning;
    public final MutableState tuningUnlocked;
    /**
     * Only stored: invoke never reads kind, so the tap takes the same path in every layout.
     */
    public final int kind;

    public ScanTapAction(MutableState editorOpen, MutableState editorKind, MutableLongState lastTapTime, MutableIntState tapCount, LayoutTuning baseTuning, MutableState draftTuning, MutableState tuningUnlocked, int kind) {
        // Passes 0, the number of arguments invoke takes.
        super(0);
        this.editorOpen = editorOpen;
        this.editorKind = editorKind;
        this.lastTapTime = lastTapTime;
        this.tapCount = tapCount;
        this.baseTuning = baseTuning;
        this.draftTuning = draftTuning;
        this.tuningUnlocked = tuningUnlocked;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call hands over the same state objects, so the tap count and last tap time carry
        // over from one tap to the next.
        RadioLayout.updateScanState(this.editorOpen, this.editorKind, this.lastTapTime, this.tapCount, this.baseTuning, this.draftTuning, this.tuningUnlocked);
        return Unit.INSTANCE;
    }
}
