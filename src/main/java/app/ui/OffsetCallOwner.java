package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function taking a long offset, whose frame is ResumableCall: a resumed frame
 * comes back into callAt with 0, its saved values being in the frame.
 */
public interface OffsetCallOwner {
    /**
     * Returns COROUTINE_SUSPENDED while suspended, otherwise the result.
     */
    Object callAt(long offset, Continuation continuation);
}
