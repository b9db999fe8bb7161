package app.ui;

/**
 * Creates a SettingsFlow for a provider context.
 */
public interface ProviderFactory {
    SettingsFlow create(ProviderContext providerContext);
}
