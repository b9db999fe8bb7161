/*
 * Interface that exposes a single ProviderInfo through getInfo.
 */
package app.ui;

import android.content.pm.ProviderInfo;

public interface InfoProvider {
    ProviderInfo getInfo();
}
