package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function taking a long, whose frame is FlowContinuation: a resumed frame
 * comes back into execute with 0, its saved values being in the frame.
 */
public interface SuspendTask {
    /**
     * Returns the result, or the suspension marker when suspending; value is ignored on resume.
     */
    Object execute(long value, Continuation continuation);
}
