package app.ui;

import java.util.LinkedHashMap;

/**
 * Semantics values of one node keyed by AccessibilityKey, in insertion order.
 */
public final class SemanticsConfig {
    public final LinkedHashMap props = new LinkedHashMap();

    public final void set(AccessibilityKey key, Object value) {
        // Setting a key again keeps its original position but replaces the value.
        this.props.put(key, value);
    }

    public final Object getOrNull(AccessibilityKey key) {
        // Returns null both for an absent key and for a key set to null.
        return this.props.get(key);
    }
}
