/*
 * Returns half the offsetDistance of an offset built from the packed size's width and height,
 * adding RADIUS_DP converted to pixels when z is true.
 */
package app.ui;

import androidx.compose.ui.unit.Density;

public abstract class SizeUtils {
    public static final float RADIUS_DP = 10;

    public static final float calculateRadius(Density density, boolean z, long j) {
        float f = ValueBridge.offsetDistance(ErrorReporter.offset(ValueBridge.sizeWidth(j), ValueBridge.sizeHeight(j))) / 2.0f;
        if (z) {
            return f + ValueBridge.dpToPx(density, RADIUS_DP);
        }
        return f;
    }
}
