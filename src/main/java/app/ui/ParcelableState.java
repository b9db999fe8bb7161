/*
 * Writes a scrolling layout's saved position as a flat parcel record; reading is left to CREATOR.
 * The field order in writeToParcel defines the format, so CREATOR must read fields in the same
 * order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR;

    static {
        // The Parcelable creator that rebuilds instances from a parcel.
        CREATOR = new ParcelCreator(29);
    }

    public int version;
    public int position;
    public int offsetsSize;
    public int[] offsets;
    public int lookupSize;
    public int[] lookup;
    public List items;
    public boolean reversed;
    public boolean fromEnd;
    public boolean rtl;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.version);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offsetsSize);
        // The array is written only for a positive size, so a reader must read the count first and
        // skip the array when it is zero or negative.
        if (this.offsetsSize > 0) {
            parcel.writeIntArray(this.offsets);
        }
        parcel.writeInt(this.lookupSize);
        if (this.lookupSize > 0) {
            parcel.writeIntArray(this.lookup);
        }
        // The three booleans are written as 1 or 0 ints, in the order reversed, fromEnd, rtl.
        parcel.writeInt(this.reversed ? 1 : 0);
        parcel.writeInt(this.fromEnd ? 1 : 0);
        parcel.writeInt(this.rtl ? 1 : 0);
        // The item list is written last, after all fixed-size fields.
        parcel.writeList(this.items);
    }
}
