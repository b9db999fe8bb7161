package app.ui;

import java.util.Map;

/**
 * Mutable builder of a persistent map (PersistentMap.Builder): edited like any Map, then build()
 * gives the persistent map holding its current content.
 */
public interface MapBuilder extends Map {
    /**
     * Returns the persistent map for the builder's content at the time of this call.
     */
    PersistentMapBase build();
}
