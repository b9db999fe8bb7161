/*
 * Holds one static composition local whose default comes from StaticValueProvider.PROVIDER_6.
 */
package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ConfigHolder {
    public static final StaticProvidableCompositionLocal a = new StaticProvidableCompositionLocal(StaticValueProvider.PROVIDER_6);
}
