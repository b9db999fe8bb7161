/*
 * Runs one animation frame per call. It takes a frame time as a Number and calls
 * AnimationFrames.runFrame with the stored scale, animation, state and frame callback.
 */
package app.ui;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer extends LambdaBase2 implements Function1 {
    public final Ref.ObjectRef scopeRef;
    public final float durationScale;
    public final Animation animation;
    public final AnimationState state;
    public final Function1 onFrame;

    public ShapeDrawer(Ref.ObjectRef scopeRef, float durationScale, Animation animation, AnimationState state,
            Function1 onFrame) {
        super(1);
        this.scopeRef = scopeRef;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.onFrame = onFrame;
    }

    @Override // app.ui.ValueCallback
    public final Object invoke(Object obj) {
        long frameTime = ((Number) obj).longValue();
        // The scope is read from the shared ObjectRef on each call, so it must be set before the
        // first frame or checkNotNull throws.
        Object scope = this.scopeRef.element;
        Intrinsics.checkNotNull(scope);
        AnimationFrames.runFrame((AnimationScope) scope, frameTime, this.durationScale, this.animation, this.state, this.onFrame);
        return Unit.INSTANCE;
    }
}
