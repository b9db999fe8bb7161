package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Back callback that reads its action lazily at each run, then invokes it.
 */
public final class LazyActionHandler extends BackCallback {
    public final MapValue lazyValue;

    public LazyActionHandler(ModifierSource modifierSource, boolean z) {
        super(z);
        this.lazyValue = modifierSource;
    }

    @Override
    public final void run() {
        ((Function0) this.lazyValue.getValue()).invoke();
    }
}
