package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Owner of a two-argument suspend function whose frame is ResumeContinuation: resume(owner, a, b,
 * frame) runs the owner's resume, which the resumed frame re-enters with null arguments.
 */
public abstract class CoroutineScope2 {
    public abstract Object resume(Object first, Object second, Continuation continuation);

    /**
     * The static form still dispatches to the owner's override.
     */
    public static Object resume(CoroutineScope2 owner, Object first, Object second, Continuation continuation) {
        return owner.resume(first, second, continuation);
    }
}
