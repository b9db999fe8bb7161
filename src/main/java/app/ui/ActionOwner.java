package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a one-argument suspend function whose frame is ResumableAction: a resumed frame comes
 * back into resumeAction with a null argument, its saved values being in the frame.
 */
public interface ActionOwner {
    /**
     * Returns the result, or COROUTINE_SUSPENDED when the call suspends.
     */
    Object resumeAction(Object argument, Continuation continuation);
}
