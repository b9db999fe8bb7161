package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The current range as a state flow.
 */
public final class RangeState {
    public final MutableStateFlow flow;

    public RangeState(IntRange2 range) {
        // MutableStateFlow needs an initial value, so the flow starts with the given range.
        this.flow = StateFlowKt.MutableStateFlow(range);
    }
}
