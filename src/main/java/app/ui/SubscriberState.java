package app.ui;

import androidx.compose.runtime.MutableState;

/**
 * Subscribers and a state that is true while one is registered.
 */
public final class SubscriberState {
    /**
     * Both the Listeners and the state are stored as given and are shared with whoever built this.
     */
    public final Listeners lock;
    public final MutableState state;

    public SubscriberState(Listeners lock, MutableState state) {
        this.lock = lock;
        this.state = state;
    }
}
