package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** Closes what flag opens (a menu of the radio screen): sets it to false. kind names the call site. */
public final class FlagResetAction extends LambdaBase2 implements Function0 {
    public final MutableState flag;
    public final int kind;

    public FlagResetAction(MutableState flag, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read here; every instance does only this.
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
