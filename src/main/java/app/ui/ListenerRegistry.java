package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Registrations made with register, in order; unregister drops one.
 */
public final class ListenerRegistry {
    public final List registrations = new ArrayList();

    /**
     * Duplicates are kept. Each register adds one more entry.
     */
    public synchronized void register(Object registration) {
        this.registrations.add(registration);
    }

    public synchronized void unregister(Object registration) {
        // Removes only the first equal entry, so one duplicate stays behind.
        this.registrations.remove(registration);
    }
}
