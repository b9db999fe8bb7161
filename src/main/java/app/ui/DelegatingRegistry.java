package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Forwards every registry call to the delegate; the callback is stored but not consulted by these
 * methods.
 */
public final class DelegatingRegistry implements StateRegistry {
    public final StateRegistry delegate;
    public final Function0 callback;

    public DelegatingRegistry(DefaultStateRegistry registry, RegistryCallback onCheck) {
        this.callback = onCheck;
        this.delegate = registry;
    }

    @Override // app.ui.StateRegistry
    public final boolean canSave(Object value) {
        return this.delegate.canSave(value);
    }

    @Override // app.ui.StateRegistry
    public final Map saveAll() {
        return this.delegate.saveAll();
    }

    @Override // app.ui.StateRegistry
    public final Object consumeRestored(String key) {
        return this.delegate.consumeRestored(key);
    }

    @Override // app.ui.StateRegistry
    public final RegistryEntry registerProvider(String key, ValueSupplier supplier) {
        return this.delegate.registerProvider(key, supplier);
    }
}
