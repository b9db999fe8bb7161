/*
 * Builds rounded corner shapes that give all four corners the same corner-size object, either a
 * shared percent default or a fixed radius.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class CornerShapes {

    public static final RoundedCornerShape defaultCorners;

    static {
        // One PercentCornerSize(50) instance serves all four corners of the shared default shape.
        PercentCornerSize half = new PercentCornerSize(50);
        defaultCorners = new RoundedCornerShape(half, half, half, half);
    }

    public static final RoundedCornerShape roundedCorners(float radius) {
        FixedCornerSize size = new FixedCornerSize(radius);
        return new RoundedCornerShape(size, size, size, size);
    }

    /** The same shape under the other name the code calls it by. */
    public static final RoundedCornerShape rounded(float radius) {
        return roundedCorners(radius);
    }
}
