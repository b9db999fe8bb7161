package app.ui;

/**
 * Supplies a single ProviderInfo.
 */
public interface InfoProvider {
    ProviderInfo getInfo();
}
