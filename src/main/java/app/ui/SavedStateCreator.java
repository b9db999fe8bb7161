package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of SavedStateHolder; a parcel read without a class loader gets the holder's own loader.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedStateHolder> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedStateHolder createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A loader that the caller supplies is used as given.
        return new SavedStateHolder(parcel, classLoader);
    }

    @Override
    public SavedStateHolder createFromParcel(Parcel parcel) {
        // A null loader makes the holder fall back to its own class loader.
        return new SavedStateHolder(parcel, null);
    }

    @Override
    public SavedStateHolder[] newArray(int size) {
        // Every element of the new array starts as null.
        return new SavedStateHolder[size];
    }
}
