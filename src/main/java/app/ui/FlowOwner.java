package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a one-argument suspend function whose frame is SuspendingContinuation: a resumed frame
 * comes back into resume with a null argument, its collectors being in the frame.
 */
public interface FlowOwner {
    /**
     * Returns COROUTINE_SUSPENDED while suspended, otherwise the result.
     */
    Object resume(Object argument, Continuation continuation);
}
