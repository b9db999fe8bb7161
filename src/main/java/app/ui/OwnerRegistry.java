package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saveable state holder's maps: the saved state of each key whose content is gone, and the
 * registry entry of each key whose content is shown.
 */
public final class OwnerRegistry {
    /**
     * The given map is kept, not copied.
     */
    public final Map savedStates;
    /**
     * LinkedHashMap keeps the keys in the order they were added.
     */
    public final Map registryHolders = new LinkedHashMap();

    public OwnerRegistry(Map savedStates) {
        this.savedStates = savedStates;
    }
}
