package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribed items, in order.
 */
public final class Subscriptions {
    /**
     * Each instance starts with its own empty list, which is not synchronized.
     */
    public final List items = new ArrayList();
}
