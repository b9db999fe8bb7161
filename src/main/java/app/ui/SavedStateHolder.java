/*
 * View saved state that carries one nested Parcelable after the superclass state. Parcel read and
 * write keep the order superclass state, then savedState.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedStateHolder extends AbsSavedState {
    public static final Parcelable.Creator<SavedStateHolder> CREATOR;
    public Parcelable savedState;

    static {
        CREATOR = new SavedStateCreator(6);
    }

    public SavedStateHolder(final Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no loader given, this class's own loader is used to read the nested Parcelable.
        if (classLoader == null) {
            classLoader = SavedStateHolder.class.getClassLoader();
        }
        this.savedState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        // The nested state is written with flags 0 after the superclass data, matching the read
        // order in the parcel constructor.
        parcel.writeParcelable(this.savedState, 0);
    }

    /**
     * Wraps the superclass state; savedState stays null until assigned.
     */
    public SavedStateHolder(final Parcelable parcelable) {
        super(parcelable);
    }
}
