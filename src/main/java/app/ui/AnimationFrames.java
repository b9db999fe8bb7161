package app.ui;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.jvm.functions.Function1;

/**
 * One frame of a running animation (animation-core's doAnimationFrameWithScale, private there):
 * the play time is the time since the start divided by the duration scale (a scale of 0 jumps to
 * the end), and the scope takes the value and velocity at that time, stops running on the last
 * frame, is copied into the state and handed to onFrame.
 */
public final class AnimationFrames {
    private AnimationFrames() {
    }

    public static void runFrame(AnimationScope scope, long frameTimeNanos, float durationScale, Animation animation, AnimationState state, Function1 onFrame) {
        // Example: a start of 1,000,000,000 ns, a frame at 1,500,000,000 ns and a scale of 2 give
        // a play time of 250,000,000 ns.
        long playTimeNanos = durationScale == 0.0f ? animation.getDurationNanos() : (long) ((frameTimeNanos - scope.getStartTimeNanos()) / durationScale);
        // The frame time is set before the finish test because the finished time is read back from
        // it.
        scope.setLastFrameTimeNanos$animation_core_release(frameTimeNanos);
        scope.setValue$animation_core_release(animation.getValueFromNanos(playTimeNanos));
        scope.setVelocityVector$animation_core_release(animation.getVelocityVectorFromNanos(playTimeNanos));
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.setFinishedTimeNanos$animation_core_release(scope.getLastFrameTimeNanos());
            scope.setRunning$animation_core_release(false);
        }
        // The state is copied before onFrame runs, so a callback that ends the animation leaves
        // the state at this frame's value.
        SuspendAnimationKt.updateState(scope, state);
        onFrame.invoke(scope);
    }
}
