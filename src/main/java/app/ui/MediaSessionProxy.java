/*
 * Client-side Binder proxy for a media session interface. Each method writes the interface token
 * and any arguments into a request Parcel and calls transact on the remote binder with its own
 * transaction code. It then checks the reply for a remote exception and reads the result. Both
 * parcels come from Parcel.obtain and are recycled in finally, so they return to the pool even
 * when transact or readException throws. remote must be set before any method other than asBinder
 * is called.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.IMediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

public final class MediaSessionProxy extends IMediaSession.Default {
    /**
     * Binder for the session on the other side; asBinder returns it, not this proxy object.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override // android.support.v4.media.session.a
    public long getFlags() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            // The remote side checks this token against its own interface descriptor and rejects
            // the call on a mismatch; every method here writes the same token.
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            // Flag 0 makes a blocking two-way call, so the reply parcel is filled when transact
            // returns.
            this.remote.transact(9, parcelObtain, parcelObtain2, 0);
            // Rethrows an exception the remote side wrote into the reply, before any result is
            // read.
            parcelObtain2.readException();
            // The flags come back as a single long.
            return parcelObtain2.readLong();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public PlaybackStateCompat getPlaybackState() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            this.remote.transact(28, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // Read with PlaybackStateCompat's CREATOR through ParcelHelper, the same way the
            // metadata and volume replies are read.
            return (PlaybackStateCompat) ParcelHelper.readTypedObject(parcelObtain2, PlaybackStateCompat.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public ParcelableVolumeInfo getVolumeAttributes() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            this.remote.transact(10, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return (ParcelableVolumeInfo) ParcelHelper.readTypedObject(parcelObtain2, ParcelableVolumeInfo.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public void registerCallbackListener(IMediaControllerCallback tp) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            // The callback is written as a strong binder reference, which lets the remote session
            // call back into this process.
            parcelObtain.writeStrongInterface(tp);
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public MediaMetadataCompat getMetadata() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            this.remote.transact(27, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return (MediaMetadataCompat) ParcelHelper.readTypedObject(parcelObtain2, MediaMetadataCompat.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public List getQueue() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            this.remote.transact(29, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // createTypedArrayList rebuilds QueueItem objects from the reply; a null list written
            // by the remote side comes back as null.
            return parcelObtain2.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR);
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        boolean z = false;
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            // The key event is written through ParcelHelper so the remote side can rebuild it from
            // the parcel.
            ParcelHelper.writeTypedObject(parcelObtain, keyEvent, 0);
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // The boolean travels as an int, and any non-zero value means true.
            if (parcelObtain2.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.support.v4.media.session.a
    public String getPackageName() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("android.support.v4.media.session.a");
            this.remote.transact(6, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            // readString returns null if the remote side wrote a null string.
            return parcelObtain2.readString();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
