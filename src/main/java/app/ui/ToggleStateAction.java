package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action that flips a boolean state; the element layout editor opens and closes its element list with it, the station box its favourites-mode panel. kind names the call site. */
public final class ToggleStateAction extends LambdaBase2 implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Fails unless the state holds a non-null Boolean; invoking the action twice restores the
        // starting value.
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
