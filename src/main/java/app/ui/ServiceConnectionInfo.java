package app.ui;

import java.util.HashMap;
import java.util.List;

/**
 * One connected browser: its subscriptions by parent id, each a list of (token, options) records.
 */
public class ServiceConnectionInfo {
    /**
     * Keyed by parent id. A plain HashMap, so writers on several threads need outside locking.
     */
    public final HashMap<String, List<SubscriptionRecord>> subscriptions = new HashMap<>();
}
