package app.ui;

import android.os.Bundle;
import android.os.IBinder;

import androidx.collection.ArrayMap;

/**
 * Media browser service side: the connected browsers by binder, and loading of a parent's
 * children for one of them.
 */
public abstract class MediaBrowserHost {
    /**
     * Keyed by each browser's binder, so a later call from the same browser finds its own
     * connection.
     */
    public final ArrayMap<IBinder, ServiceConnectionInfo> connections = new ArrayMap<>();

    /**
     * Subclasses decide how children reach the given connection.
     */
    public abstract void loadChildren(String parentId, ServiceConnectionInfo connection, Bundle options, Bundle notifyOptions);
}
