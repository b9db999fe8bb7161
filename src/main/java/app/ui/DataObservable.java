package app.ui;

import android.database.Observable;

/**
 * Adds a query the base Observable does not offer: whether anyone is listening.
 */
public final class DataObservable extends Observable {
    /**
     * Returns true if one or more observers are registered.
     */
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }
}
