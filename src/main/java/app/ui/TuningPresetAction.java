package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the tuning saved for a layout mode into the editor's draft: mode 1 the primary, mode 2
 * the secondary, any other the accent tuning. DEFAULT (none saved) leaves the draft as it is.
 */
public final class TuningPresetAction extends LambdaBase2 implements Function1 {
    public final LayoutTuning primary;
    public final LayoutTuning secondary;
    public final LayoutTuning accent;
    public final MutableState draftTuning;
    public final int kind;

    public TuningPresetAction(LayoutTuning primary, LayoutTuning secondary, LayoutTuning accent, MutableState draftTuning, int kind) {
        super(1);
        this.primary = primary;
        this.secondary = secondary;
        this.accent = accent;
        this.draftTuning = draftTuning;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        // mode arrives boxed, and any non-Number argument throws a ClassCastException.
        int m = ((Number) mode).intValue();
        LayoutTuning saved = m == 1 ? this.primary : m == 2 ? this.secondary : this.accent;
        // Picking a mode with nothing saved therefore keeps the current draft rather than
        // replacing it with DEFAULT.
        if (!Intrinsics.areEqual(saved, LayoutTuning.DEFAULT)) {
            this.draftTuning.setValue(saved);
        }
        return Unit.INSTANCE;
    }
}
