/*
 * Shape constants and a rounded-corner factory: three fields alias one rectangle shape, and
 * roundedCornerShape forwards to Shapes.rounded.
 */
package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Shape helpers under another name: RectangleShape, and RoundedCornerShape(radius.dp). */
public final class ShapeDefaults {
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    /**
     * RECTANGLE and rectangle are declared after RectangleShape so static initialization has
     * already set it; moved above it, they would be read as null.
     */
    public static final Shape RECTANGLE = RectangleShape;
    public static final Shape rectangle = RectangleShape;

    private ShapeDefaults() {
    }

    public static RoundedCornerShape roundedCornerShape(float radius) {
        return Shapes.rounded(radius);
    }
}
