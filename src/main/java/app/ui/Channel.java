package app.ui;

import android.os.RemoteCallbackList;

/**
 * A callback channel; listeners registered here are called back across processes.
 */
public final class Channel {
    public final RemoteCallbackList listeners = new RemoteCallbackList();
}
