package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Back callback that reads its action lazily at each run, then invokes it.
 */
public final class LazyActionHandler extends BackCallback {
    public final State lazyValue;

    public LazyActionHandler(MutableState modifierSource, boolean z) {
        super(z);
        this.lazyValue = modifierSource;
    }

    @Override
    public final void run() {
        ((Function0) this.lazyValue.getValue()).invoke();
    }
}
