package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/** Runs action, then closes the menu it was picked from (menuOpen set to false). kind names the call site. */
public final class ThenAction extends LambdaBase2 implements Function0 {
    public final Function0 action;
    public final int kind;
    public final MutableState menuOpen;

    public ThenAction(Function0 action, int kind, MutableState menuOpen) {
        super(0);
        this.action = action;
        this.kind = kind;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke() {
        // The action runs first; if it throws, the menu stays open.
        this.action.invoke();
        // Closed only after the action, so the action still sees the menu open.
        this.menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
