/*
 * A one-argument callback that takes a time in milliseconds and advances the captured scroller by
 * the stored value at that time.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollStepAction extends LambdaBase2 implements Function1 {
    public final ScrollSource stickyScroller;
    public final float value;

    public ScrollStepAction(ScrollSource v, float value) {
        super(1);
        this.stickyScroller = v;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {
        long timeMillis = ((Number) p0).longValue();
        ScrollSource scroller = this.stickyScroller;
        // Once the scroller reports it is done, later calls do nothing.
        if (!scroller.isDone()) {
            scroller.step(this.value, timeMillis);
        }
        return Unit.INSTANCE;
    }
}
