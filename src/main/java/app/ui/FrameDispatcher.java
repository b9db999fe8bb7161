/*
 * Resumes a suspended coroutine on a Choreographer frame. Each doFrame passes the frame time to
 * the stored function and resumes the continuation with its result.
 */
package app.ui;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final CancellableContinuation target;

    public final Function1 continuation;

    public FrameDispatcher(CancellableContinuation callback, AndroidUiFrameClock holder, Function1 valueCallback) {
        this.target = callback;
        this.continuation = valueCallback;
    }

    @Override
    public final void doFrame(long j) {
        Object objFailure;
        try {
            objFailure = this.continuation.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            // Wraps the thrown error as the result, so the continuation is still resumed with the
            // failure instead of staying suspended.
            objFailure = ErrorReporter.failure(th);
        }
        this.target.resumeWith(objFailure);
    }
}
