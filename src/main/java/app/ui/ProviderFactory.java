/*
 * Contract that turns a state flow of provider context into another flow.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface ProviderFactory {
    Flow create(StateFlow providerContext);
}
