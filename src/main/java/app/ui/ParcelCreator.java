package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableState in the order its writeToParcel wrote it: an int array follows its size
 * only when that size is positive, and the three booleans are ints 1 or 0.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableState> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel parcel) {
        ParcelableState state = new ParcelableState();
        state.version = parcel.readInt();
        state.position = parcel.readInt();
        state.offsetsSize = parcel.readInt();
        // A size of 0 or less leaves the array null and reads nothing more for it; reading an
        // array here would shift every later field.
        if (state.offsetsSize > 0) {
            state.offsets = new int[state.offsetsSize];
            parcel.readIntArray(state.offsets);
        }
        state.lookupSize = parcel.readInt();
        if (state.lookupSize > 0) {
            state.lookup = new int[state.lookupSize];
            parcel.readIntArray(state.lookup);
        }
        // Any value other than 1 reads as false.
        state.reversed = parcel.readInt() == 1;
        state.fromEnd = parcel.readInt() == 1;
        state.rtl = parcel.readInt() == 1;
        // Items come last, read with this class's loader so the app's own parcelable types can be
        // rebuilt.
        state.items = parcel.readArrayList(ParcelableState.class.getClassLoader());
        return state;
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
