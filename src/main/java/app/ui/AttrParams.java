/*
 * Fills four layout fields from styled attributes. Attribute indices 0, 1, 3 and 4 set mode,
 * weight, ratio and gravity. A field whose attribute is absent keeps its current value as the
 * default.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttrParams {

    public float weight;
    public float ratio;
    public int mode;
    public int gravity;
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, AttributeIds.strokeAttrs);
        int indexAt = 0;
        for (int i = 0; i < array.getIndexCount(); i++) {
            indexAt = array.getIndex(i);

            if (indexAt == 1) {
                weight = array.getFloat(indexAt, weight);
            } else if (indexAt == 0) {
                int index = 0;
                // The raw integer is used as an index into ModeTable.MODES, so a value outside the
                // table's length throws.
                index = array.getInt(index, mode);
                // raw attribute value mapped to the stored mode
                mode = ModeTable.MODES[index];
            } else if (indexAt == 4) {
                gravity = array.getInt(indexAt, gravity);
            } else if (indexAt ==3) {
                ratio = array.getFloat(indexAt, ratio);
            }
        }
        // The TypedArray goes back to the pool here and must not be read afterwards.
        array.recycle();
    }
}
