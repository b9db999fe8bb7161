package app.ui;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class ResourceStyle {
    public final int labelResId;
    public final int iconResId;
    public final Object owner;
    public final Object cache;

    /**
     * The cleaner becomes owner and the settings flow becomes cache.
     */
    public ResourceStyle(int iconResId, int labelResId, Cleaner cleaner, SettingsFlow settingsFlow) {
        this.cache = settingsFlow;
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.owner = cleaner;
    }

    public ResourceStyle(StyleOwner styleOwner, TypedArrayHolder typedArrayHolder) {
        this.cache = new SparseArray<>();
        this.owner = styleOwner;
        TypedArray typedArray = (TypedArray) typedArrayHolder.typedArray;
        // Reads attribute indices 28 and 52, with 0 when a resource is not set.
        this.iconResId = typedArray.getResourceId(28, 0);
        this.labelResId = typedArray.getResourceId(52, 0);
    }
}
