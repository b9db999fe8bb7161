/*
 * Parcelable creator for BackStackSnapshot: it rebuilds a snapshot through the snapshot's Parcel
 * constructor and allocates typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a BackStackSnapshot back from a parcel.
 */
public final class BackStackSnapshotCreator implements Parcelable.Creator<BackStackSnapshot> {
    public final int kind;

    public BackStackSnapshotCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BackStackSnapshot createFromParcel(Parcel parcel) {
        return new BackStackSnapshot(parcel);
    }

    @Override
    public BackStackSnapshot[] newArray(int size) {
        // The array starts out filled with nulls, and the caller fills it in.
        return new BackStackSnapshot[size];
    }
}
