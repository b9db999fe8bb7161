package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a receive-style suspend function whose frame is ResumeContinuation2: resume(owner,
 * frame) runs the owner's receive, which the resumed frame re-enters.
 */
public abstract class ResumeOwner {
    public abstract Object receive(Continuation continuation);

    /**
     * Static form of receive. The result is COROUTINE_SUSPENDED when receive suspends.
     */
    public static Object resume(ResumeOwner owner, Continuation continuation) {
        return owner.receive(continuation);
    }
}
