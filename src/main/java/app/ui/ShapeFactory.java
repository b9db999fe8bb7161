package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Shape helpers under another name: see {@link Shapes}. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /**
     * Same result as Shapes.rounded; radius is in dp, not pixels.
     */
    public static RoundedCornerShape rounded(float radius) {
        return Shapes.rounded(radius);
    }
}
