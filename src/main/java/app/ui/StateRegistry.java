package app.ui;

import androidx.savedstate.SavedStateRegistry;

/**
 * Registers bundle providers with a saved state registry under their keys.
 */
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void registerProvider(String key, BundleProvider provider) {
        // The registry throws IllegalArgumentException for a key already registered; getArguments
        // is called each time state is saved.
        registry.registerSavedStateProvider(key, provider::getArguments);
    }
}
