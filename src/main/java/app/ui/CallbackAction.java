package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands its argument on to callback; kind names the call site. */
public final class CallbackAction extends LambdaBase2 implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackAction(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is passed on unchanged, and any exception from callback propagates to the
        // caller.
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
