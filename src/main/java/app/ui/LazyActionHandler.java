package app.ui;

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
        ((BoolCallback) this.lazyValue.getValue()).invoke();
    }
}
