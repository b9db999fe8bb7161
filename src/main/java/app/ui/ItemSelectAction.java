package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a dashboard card that reports its item: passes itemId to callback. kind names the
 * call site; 0 is the station card of the dashboard (ResponsiveCardContent).
 */
public final class ItemSelectAction extends LambdaBase2 implements Function0 {
    public final int itemId;
    public final Function1 callback;
    public final int kind;

    public ItemSelectAction(int itemId, Function1 callback, int kind) {
        super(0);
        this.itemId = itemId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // itemId is boxed on each call, and kind does not change what is passed.
        this.callback.invoke(Integer.valueOf(this.itemId));
        return Unit.INSTANCE;
    }
}
