/*
 * Forwards to Shapes. circle is the same object as Shapes.circle, read once when the class
 * initializes.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shape helpers under another name: see {@link Shapes}. */
public final class RoundedShapes {
    public static final RoundedCornerShape circle = Shapes.circle;

    private RoundedShapes() {
    }

    /**
     * of and rounded are interchangeable: each passes the radius to Shapes.rounded unchanged.
     */
    public static RoundedCornerShape of(float radius) {
        return Shapes.rounded(radius);
    }

    public static RoundedCornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
