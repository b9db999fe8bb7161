/*
 * Captures a back stack transaction as a Parcelable snapshot. The constructor that takes a
 * BackStackTransaction flattens its ops into parallel arrays and copies the breadcrumb, shared
 * element, tag and reordering fields. writeToParcel writes all fourteen fields, and the Parcel
 * constructor reads them back. Both directions walk the fields in one fixed order, so they must
 * change together: a field added to one side only shifts every later read.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class BackStackSnapshot implements Parcelable {
    public static final Parcelable.Creator<BackStackSnapshot> CREATOR = new BackStackSnapshotCreator(2);
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleTextRes;
    public final int breadCrumbShortTitle;
    public final int breadCrumbShortTitleRes;
    public final String breadCrumbTitle;
    public final int breadCrumbTitleRes;
    public final ArrayList fragmentTags;
    public final ArrayList names;
    /**
     * Each of these arrays holds one entry per op, in op order. opCodes holds the ordinal of each
     * op's previousLevel, and stackFlags holds the ordinal of its currentLevel.
     */
    public final int[] opCodes;
    public final boolean reorderingAllowed;
    public final CharSequence sharedElementNames;
    public final ArrayList sharedElementTargets;
    public final int[] stackFlags;
    /**
     * Six ints per op, in op order: command, explicit as 1 or 0, enterAnim, exitAnim, popEnterAnim
     * and popExitAnim. Op k starts at slot 6k, so op 2 fills slots 12 to 17.
     */
    public final int[] tabIds;

    public BackStackSnapshot(BackStackTransaction backStackRecord) {
        int total = backStackRecord.ops.size();
        tabIds = new int[total * 6];
        // Only a transaction with onBackStack set can be captured; any other one ends in the
        // IllegalStateException below and yields no snapshot.
        if (backStackRecord.onBackStack) {
            this.names = new ArrayList<>(total);
            this.opCodes = new int[total];
            this.stackFlags = new int[total];
            int stackOffset = 0;
            for (int index = 0; index < total; index++) {
                OpRecord op = (OpRecord) backStackRecord.ops.get(index);
                OpRecord eventData = op;
                int opCodeIdx = stackOffset + 1;
                this.tabIds[stackOffset] = eventData.command;
                Fragment f = eventData.fragment;
                // A null fragment is stored as a null name, so names stays aligned with the op
                // index.
                this.names.add(f != null ? FragmentRecord.whoOf(f) : null);
                this.tabIds[opCodeIdx] = eventData.explicit ? 1 : 0;
                this.tabIds[stackOffset + 2] = eventData.enterAnim;
                this.tabIds[stackOffset + 3] = eventData.exitAnim;
                int stackOffset1 = stackOffset + 5;
                this.tabIds[stackOffset + 4] = eventData.popEnterAnim;
                // The offset moves on by six only after slot 5 has been taken from the old offset,
                // so the next op starts a fresh block.
                stackOffset += 6;
                this.tabIds[stackOffset1] = eventData.popExitAnim;
                this.opCodes[index] = eventData.previousLevel.ordinal();
                this.stackFlags[index] = eventData.currentLevel.ordinal();
            }
            breadCrumbTitleRes = backStackRecord.breadCrumbTitleRes;
            breadCrumbTitle = backStackRecord.breadCrumbTitle;
            breadCrumbShortTitleRes = backStackRecord.breadCrumbShortTitleRes;
            breadCrumbShortTitle = backStackRecord.breadCrumbShortTitle;
            breadCrumbTitleText = backStackRecord.breadCrumbTitleText;
            breadCrumbShortTitleTextRes = backStackRecord.breadCrumbShortTitleTextRes;
            sharedElementNames = backStackRecord.sharedElementNames;
            // The lists and CharSequences are assigned by reference from the transaction, not
            // copied.
            sharedElementTargets = backStackRecord.sharedElementTargets;
            fragmentTags = backStackRecord.fragmentTags;
            reorderingAllowed = backStackRecord.reorderingAllowed;
            return;
        }
        throw new IllegalStateException("Not on back stack");
    }

    /**
     * Mirrors writeToParcel field for field. The two CharSequence fields go through
     * TextUtils.CHAR_SEQUENCE_CREATOR to pair with TextUtils.writeToParcel.
     */
    public BackStackSnapshot(Parcel parcel) {
        tabIds = parcel.createIntArray();
        names = parcel.createStringArrayList();
        opCodes = parcel.createIntArray();
        stackFlags = parcel.createIntArray();
        breadCrumbTitleRes = parcel.readInt();
        breadCrumbTitle = parcel.readString();
        breadCrumbShortTitleRes = parcel.readInt();
        breadCrumbShortTitle = parcel.readInt();
        breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        breadCrumbShortTitleTextRes = parcel.readInt();
        sharedElementNames = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        sharedElementTargets = parcel.createStringArrayList();
        fragmentTags = parcel.createStringArrayList();
        // The boolean travels as an int: any nonzero value reads as true, matching the 1 or 0
        // written below.
        reorderingAllowed = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(tabIds);
        parcel.writeStringList(names);
        parcel.writeIntArray(opCodes);
        parcel.writeIntArray(stackFlags);
        parcel.writeInt(breadCrumbTitleRes);
        parcel.writeString(breadCrumbTitle);
        parcel.writeInt(breadCrumbShortTitleRes);
        parcel.writeInt(breadCrumbShortTitle);
        TextUtils.writeToParcel(breadCrumbTitleText, parcel, 0);
        parcel.writeInt(breadCrumbShortTitleTextRes);
        TextUtils.writeToParcel(sharedElementNames, parcel, 0);
        parcel.writeStringList(sharedElementTargets);
        parcel.writeStringList(fragmentTags);
        parcel.writeInt(reorderingAllowed ? 1 : 0);
    }
}
