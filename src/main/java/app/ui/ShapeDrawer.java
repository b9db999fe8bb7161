package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Per-frame callback that runs one animation frame at the given frame time.
 */
public final class ShapeDrawer extends LambdaBase2 implements Function1 {
    public final ValueRef scopeRef;
    public final float durationScale;
    public final FrameAnimation animation;
    public final FrameState state;
    public final Function1 onFrame;

    public ShapeDrawer(ValueRef scopeRef, float durationScale, FrameAnimation animation, FrameState state,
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
        Object scope = this.scopeRef.element;
        // The scope reference must be filled before the first frame arrives, or this throws.
        Intrinsics.checkNotNull(scope);
        SettingKeyFactory.runFrame((FrameScope) scope, frameTime, this.durationScale, this.animation, this.state, this.onFrame);
        return Unit.INSTANCE;
    }
}
