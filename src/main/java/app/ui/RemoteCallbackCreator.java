package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

/**
 * Reads a RemoteCallbackHolder back from the binder that writeToParcel wrote, so results sent on
 * the receiving side go back to the original holder.
 */
public final class RemoteCallbackCreator implements Parcelable.Creator<RemoteCallbackHolder> {
    public final int kind;

    public RemoteCallbackCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RemoteCallbackHolder createFromParcel(Parcel parcel) {
        RemoteCallbackHolder holder = new RemoteCallbackHolder();
        // asInterface gives the local stub when the binder lives in this process and a proxy
        // otherwise; a null binder gives a null callback.
        holder.callback = IResultReceiver.Stub.asInterface(parcel.readStrongBinder());
        return holder;
    }

    @Override
    public RemoteCallbackHolder[] newArray(int size) {
        // Elements start as null, as Parcelable.Creator expects.
        return new RemoteCallbackHolder[size];
    }
}
