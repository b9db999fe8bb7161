/*
 * Runs when a disposable effect leaves composition, finishing one restorable entry. It may save
 * the entry's registry state into the owner's saved-state map, and it always unregisters the
 * entry's holder from the owner.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Map;

public final class MapRestorer implements DisposableEffectResult {

    public final RestorableEntry key;

    public final OwnerRegistry owner;

    public final Object value;

    public MapRestorer(RestorableEntry restorableEntry, OwnerRegistry ownerRegistry, Object value) {
        this.key = restorableEntry;
        this.owner = ownerRegistry;
        this.value = value;
    }

    @Override
    public final void dispose() {
        OwnerRegistry ownerRegistry = this.owner;
        Map mVar = ownerRegistry.savedStates;
        RestorableEntry restorableEntry = this.key;
        // Only entries marked to save write state. An empty save result removes the key instead of
        // storing an empty map, so a later lookup finds nothing rather than an empty state.
        if (restorableEntry.shouldSave) {
            Map c = restorableEntry.registry.performSave();
            boolean isEmpty = c.isEmpty();
            Object obj = restorableEntry.key;
            if (isEmpty) {
                mVar.remove(obj);
            }
            else {
                mVar.put(obj, c);
            }
        }
        // This runs whether or not state was saved, so the holder is always detached on dispose.
        ownerRegistry.registryHolders.remove(this.value);
    }
}
