/*
 * A Parcelable holder for a result receiver that can be passed between processes. Writing it to a
 * parcel creates, on first use, a stub that wraps this holder and then writes the stub's binder.
 * sendResult forwards a code and a bundle to the receiver if one is set, and a RemoteException is
 * dropped.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public class RemoteCallbackHolder implements Parcelable {

    public static final Parcelable.Creator<RemoteCallbackHolder> CREATOR = new RemoteCallbackCreator(27);
    public IResultReceiver callback;

    public void onCallbackResult(int code, Bundle data) {
    }

    public final void sendResult(int code, Bundle data) {
        IResultReceiver c2 = callback;
        if (c2 != null) {
            try {
                c2.send(code, data);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new RemoteCallbackStub(this);
            }
            out.writeStrongBinder(this.callback.asBinder());
        }
    }
}
