/*
 * Corner size that scales with the shape's bounds: sizeRatio times the shorter side. For example,
 * a ratio of 0.5 on a 200 by 100 rect gives 50. Two instances are equal when their ratios compare
 * equal with ==.
 */
package app.ui;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float sizeRatio;

    public RelativeCornerSize(float sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        return Math.min(rect.width(), rect.height()) * this.sizeRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RelativeCornerSize) {
            return this.sizeRatio == ((RelativeCornerSize) obj).sizeRatio;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.sizeRatio)});
    }
}
