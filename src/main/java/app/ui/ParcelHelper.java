package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Typed parcel values preceded by a presence marker: 0 for null, 1 when a value follows.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero marker counts as present, though writeTypedObject writes only 1.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        // The marker goes first, so the reader knows whether to call the creator.
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
