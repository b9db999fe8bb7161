package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeTokens {

    public static final ProvidableCompositionLocal LocalShapes = ShapesKt.getLocalShapes();

    // Maps a shape key, given by its 1-based position in ShapeKeyTokens, to the matching shape of the current theme
    public static final Shape resolveShape(int i, Composer composer) {
        Shapes shapeTokens = (Shapes) composer.consume(LocalShapes);
        switch (i - 1) {
            case 0:
                return shapeTokens.getExtraLarge();
            case 1:
                return withNoTopCorners(shapeTokens.getExtraLarge());
            case 2:
                return shapeTokens.getExtraSmall();
            case 3:
                return withNoTopCorners(shapeTokens.getExtraSmall());
            case 4:
                return RoundedShapes.circle;
            case 5:
                return shapeTokens.getLarge();
            case 6:
                // Zeroes two corners of the large shape and keeps the corner given as null.
                return CornerShape.copy(shapeTokens.getLarge(), new FixedCornerSize((float) 0.0d), null, new FixedCornerSize((float) 0.0d), 6);
            case 7:
                return withNoTopCorners(shapeTokens.getLarge());
            case 8:
                return shapeTokens.getMedium();
            case 9:
                return ComponentRegistry.rectangle;
            case 10:
                return shapeTokens.getSmall();
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a copy of the shape with both bottom corners set to 0 dp; the other corners stay as
     * they are, so only the top is rounded.
     */
    public static final CornerBasedShape withNoTopCorners(CornerBasedShape cornerShape) {
        return CornerShape.copy(cornerShape, null, new FixedCornerSize((float) 0.0d), new FixedCornerSize((float) 0.0d), 3);
    }
}
