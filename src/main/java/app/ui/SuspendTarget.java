package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a two-argument suspend function whose frame is OwnerCallContinuation: a resumed frame
 * comes back into call with null arguments, its saved values being in the frame.
 */
public interface SuspendTarget {
    /**
     * Returns the result, or the coroutine suspension marker when the call suspends.
     */
    Object call(Object first, Object second, Continuation continuation);
}
