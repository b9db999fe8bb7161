/*
 * Wraps a SaveableStateRegistry and passes canBeSaved, performSave, consumeRestored and
 * registerProvider to it unchanged. Saved maps, restored values and provider entries therefore all
 * come from the wrapped registry.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class DelegatingRegistry implements SaveableStateRegistry {
    public final SaveableStateRegistry delegate;
    public final Function0 callback;

    /**
     * The registry is kept as the delegate that receives every call, and onCheck is held in
     * callback.
     */
    public DelegatingRegistry(SaveableStateRegistry registry, Function0 onCheck) {
        this.callback = onCheck;
        this.delegate = registry;
    }

    @Override // SaveableStateRegistry
    public final boolean canBeSaved(Object value) {
        return this.delegate.canBeSaved(value);
    }

    @Override // SaveableStateRegistry
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override // SaveableStateRegistry
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override // SaveableStateRegistry
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 supplier) {
        return this.delegate.registerProvider(key, supplier);
    }
}
