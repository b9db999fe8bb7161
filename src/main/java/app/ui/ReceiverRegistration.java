/*
 * Builds EffectInfo for one pending operation and cancellation signal, with enabled set to true on
 * every path.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

public final class ReceiverRegistration extends EffectInfo {
    public final boolean enabled;

    /**
     * The operation and signal go to EffectInfo before any field of the operation is read.
     */
    public ReceiverRegistration(PendingOperation operation, CancellationSignal signal, boolean entering, boolean shared) {
        super(operation, signal);
        // Whether finalState is 2, and the entering and shared flags, only decide which fragment
        // fields are read; enabled ends up true in both outer branches.
        int finalState = operation.finalState;
        FragmentNode fragment = operation.fragment;
        if (finalState == 2) {
            if (entering) {
                TransitionData data = fragment.transitionData;
            } else {
                fragment.getClass();
            }
            if (entering) {
                TransitionData data = fragment.transitionData;
            } else {
                TransitionData data = fragment.transitionData;
            }
            this.enabled = true;
        } else {
            if (entering) {
                TransitionData data = fragment.transitionData;
            } else {
                fragment.getClass();
            }
            this.enabled = true;
        }
        if (shared) {
            if (entering) {
                TransitionData data = fragment.transitionData;
            } else {
                fragment.getClass();
            }
        }
    }
}
