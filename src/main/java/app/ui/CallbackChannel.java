package app.ui;

import android.os.RemoteCallbackList;

/**
 * A callback channel; listeners registered here are called back across processes.
 */
public final class CallbackChannel {
    /**
     * RemoteCallbackList drops a listener on its own when that listener's process dies.
     */
    public final RemoteCallbackList listeners = new RemoteCallbackList();
}
