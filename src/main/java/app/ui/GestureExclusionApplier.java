/*
 * Marks a rectangle anchored at the view's top-left corner, i wide and i2 tall, as excluded from
 * system gestures. Each call replaces any earlier exclusion list.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class GestureExclusionApplier extends ExclusionBase {
    public GestureExclusionApplier(int i) {
        super(i);
    }

    @Override
    public final void applyExclusion(View view, int i, int i2) {
        view.setSystemGestureExclusionRects(kotlin.collections.CollectionsKt.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
