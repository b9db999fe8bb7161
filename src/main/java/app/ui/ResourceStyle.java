/*
 * Holds two resource ids together with an owner and a cache object, filled either from given
 * values or from a tinted attribute array.
 */
package app.ui;

import android.content.res.TypedArray;
import android.util.SparseArray;
import android.widget.LinearLayout;
import androidx.appcompat.widget.TintTypedArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class ResourceStyle {
    public final int labelResId;
    public final int iconResId;
    public final Object owner;
    public final Object cache;

    /**
     * Here the flow serves as the cache and the coroutine context as the owner.
     */
    public ResourceStyle(int iconResId, int labelResId, CoroutineContext cleaner, Flow settingsFlow) {
        this.cache = settingsFlow;
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.owner = cleaner;
    }

    public ResourceStyle(LinearLayout styleOwner, TintTypedArray typedArrayHolder) {
        // This form starts with an empty SparseArray as its cache, and the LinearLayout as owner.
        this.cache = new SparseArray<>();
        this.owner = styleOwner;
        TypedArray typedArray = typedArrayHolder.getWrappedTypeArray();
        // getResourceId returns 0 when the attribute at that index holds no resource.
        this.iconResId = typedArray.getResourceId(28, 0);
        this.labelResId = typedArray.getResourceId(52, 0);
    }
}
