package app.ui;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A change of the state under key; flow holds the current value.
 */
public final class StateChange {
    /**
     * flow.value gives the latest value, which may be newer than this change.
     */
    public final StateFlow flow;
    public final Object key;

    public StateChange(StateFlow flow, Object key) {
        this.flow = flow;
        this.key = key;
    }
}
