package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The component comes from the provider on attach. release disposes it and clears it, so a
 * repeated release does nothing.
 */
public final class LifecycleHolder implements LifecycleCallbacks {
    public LifecycleComponent component;
    public final Function1 provider;

    public LifecycleHolder(Function1 valueCallback) {
        this.provider = valueCallback;
    }

    @Override // app.ui.LifecycleCallbacks
    public final void attach() {
        EffectScope scope = EffectScopes.DEFAULT;
        this.component = (LifecycleComponent) this.provider.invoke(scope);
    }

    @Override // app.ui.LifecycleCallbacks
    public final void release() {
        LifecycleComponent lifecycleComponent = this.component;
        if (lifecycleComponent != null) {
            lifecycleComponent.dispose();
        }
        this.component = null;
    }

    @Override // app.ui.LifecycleCallbacks
    public final void onStart() {
    }
}
