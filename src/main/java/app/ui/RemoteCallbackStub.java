package app.ui;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

/**
 * Binder side of a RemoteCallbackHolder: a result sent through the binder reaches the holder's
 * onCallbackResult.
 */
public final class RemoteCallbackStub extends IResultReceiver.Stub {
    public final RemoteCallbackHolder holder;

    public RemoteCallbackStub(RemoteCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void send(int code, Bundle data) {
        // When the call comes from another process, this runs on a binder thread, not the main
        // thread.
        holder.onCallbackResult(code, data);
    }
}
