/*
 * Provides RectangleShape as the default background shape, read once when the class loads.
 */
package app.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The default shape of Modifier.background. */
public final class BackgroundShapes {
    /** RectangleShape */
    public static final Shape DEFAULT = RectangleShapeKt.getRectangleShape();

    private BackgroundShapes() {
    }
}
