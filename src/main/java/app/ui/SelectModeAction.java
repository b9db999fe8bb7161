package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picks one way of adding favourites: hands mode (0 tap, 1 hold) to onSelect, then closes the panel that flag keeps open. */
public final class SelectModeAction extends LambdaBase2 implements Function0 {
    public final Function1 onSelect;
    public final MutableState flag;
    public final int mode;

    public SelectModeAction(Function1 onSelect, MutableState flag, int mode) {
        super(0);
        this.onSelect = onSelect;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // The mode reaches onSelect before the panel closes.
        this.onSelect.invoke(Integer.valueOf(this.mode));
        // Closing comes last, so a collapsed panel never leaves the choice unsent.
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
