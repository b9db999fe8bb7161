package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click action of a settings row's switch area: reports the opposite of the current checked state. */
public final class SwitchToggleAction extends LambdaBase2 implements Function0 {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public SwitchToggleAction(Function1 onCheckedChange, boolean checked) {
        // Arity 0: the action is invoked with no arguments.
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // checked is fixed at construction, so the callback always gets its negation, never the
        // state itself.
        this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }
}
