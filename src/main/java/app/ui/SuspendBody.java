package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a two-argument suspend function whose frame is ContinuationImpl2: a resumed frame
 * comes back into run with null arguments, its saved values being in the frame.
 */
public interface SuspendBody {
    /**
     * Returns the result, or COROUTINE_SUSPENDED while the call waits.
     */
    Object run(Object first, Object second, Continuation continuation);
}
