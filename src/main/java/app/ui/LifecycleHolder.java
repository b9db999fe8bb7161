/*
 * Ties a disposable effect to Compose's remember and forget callbacks: remembering runs the
 * provider with a new DisposableEffectScope and keeps its result, and forgetting disposes that
 * result.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * The component comes from the provider when remembered. Forgetting disposes it and clears it, so
 * a repeated forget does nothing.
 */
public final class LifecycleHolder implements RememberObserver {
    public DisposableEffectResult component;
    public final Function1 provider;

    public LifecycleHolder(Function1 valueCallback) {
        this.provider = valueCallback;
    }

    @Override
    public final void onRemembered() {
        DisposableEffectScope scope = new DisposableEffectScope();
        this.component = (DisposableEffectResult) this.provider.invoke(scope);
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult lifecycleComponent = this.component;
        if (lifecycleComponent != null) {
            lifecycleComponent.dispose();
        }
        this.component = null;
    }

    /**
     * Compose calls this instead of onRemembered when the object is never remembered, so the
     * provider has not run and there is nothing to dispose.
     */
    @Override
    public final void onAbandoned() {
    }
}
