/*
 * Rounded-corner and circle shapes for Java callers: rounded hands the dp conversion to
 * ValueBridge, and circle is one shared instance read when the class loads.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Shape helpers: RoundedCornerShape(radius.dp) and CircleShape. */
public final class Shapes {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static RoundedCornerShape rounded(float radius) {
        return ValueBridge.roundedCornerShape(radius);
    }
}
