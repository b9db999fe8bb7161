package app.ui;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * animateScrollBy(state, value, animationSpec) with ResumableContinuation as its frame: the first
 * call runs Compose's animateScrollBy with a new frame as the continuation; when that finishes it
 * resumes the frame, which comes back here with its sign bit set and hands on the consumed
 * distance.
 */
public final class ScrollAnimation {
    private ScrollAnimation() {
    }

    public static Object runSuspending(ScrollableState state, float value, AnimationSpec animationSpec, Continuation continuation) {
        if (continuation instanceof ResumableContinuation) {
            ResumableContinuation resumed = (ResumableContinuation) continuation;
            // The sign bit of label marks a frame that has been resumed. It is cleared before the
            // result is read, so the same frame is not taken as resumed twice.
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label -= Integer.MIN_VALUE;
                // A failed scroll rethrows its exception here instead of returning it.
                ResultKt.throwOnFailure(resumed.result);
                return resumed.result;
            }
        }
        // Each fresh call wraps the caller's continuation, so the consumed distance reaches that
        // caller.
        ResumableContinuation frame = new ResumableContinuation(continuation);
        return ScrollExtensionsKt.animateScrollBy(state, value, animationSpec, frame);
    }
}
