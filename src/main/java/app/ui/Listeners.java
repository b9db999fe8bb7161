/*
 * Keeps subscribers in registration order; both methods lock the instance, and unregister drops
 * only the first equal entry.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered subscribers, in order.
 */
public final class Listeners {
    public final List subscribers = new ArrayList();

    public synchronized void register(Object subscriber) {
        this.subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
    }
}
