package app.ui;

import java.util.Map;

/** Holds a map of saved values restored from a saved state. */
public final class MapHolder {
    public final Map values;

    public MapHolder(Map values) {
        // The given map is kept as it is, without a copy.
        this.values = values;
    }
}
