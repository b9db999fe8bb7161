package app.ui;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * The saved-state registry kept for one key of a saveable state holder; shouldSave is cleared when
 * the key's content leaves for good, so its state is dropped instead of saved.
 */
public final class RestorableEntry {
    public final Object key;
    public final SaveableStateRegistry registry;
    /**
     * True by default: a new key's state is saved unless this is cleared.
     */
    public boolean shouldSave = true;

    public RestorableEntry(Object key, SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
