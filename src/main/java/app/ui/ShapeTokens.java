package app.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeTokens {

    public static final StaticProvidableCompositionLocal LocalShapes = new StaticProvidableCompositionLocal(DefaultProviders.shapes);

    // Maps a shape key to the matching shape of the current theme
    public static final Shape resolveShape(int i, Composer composer) {
        ShapeSet shapeTokens = (ShapeSet) composer.consume(LocalShapes);
        switch (ComposerOps.ordinalOf(i)) {
            case 0:
                return shapeTokens.extraLarge;
            case 1:
                return withNoTopCorners(shapeTokens.extraLarge);
            case 2:
                return shapeTokens.extraSmall;
            case 3:
                return withNoTopCorners(shapeTokens.extraSmall);
            case 4:
                return RoundedShapes.circle;
            case 5:
                return shapeTokens.large;
            case 6:
                // Zeroes two corners of the large shape and keeps the corner given as null.
                return CornerShape.copy(shapeTokens.large, new FixedCornerSize((float) 0.0d), null, new FixedCornerSize((float) 0.0d), 6);
            case 7:
                return withNoTopCorners(shapeTokens.large);
            case 8:
                return shapeTokens.medium;
            case 9:
                return ComponentRegistry.rectangle;
            case 10:
                return shapeTokens.small;
            default:
                throw new NoBranchException();
        }
    }

    /**
     * Returns a copy of the shape with both top corners set to 0 dp; the other corners stay as
     * they are, so only the bottom is rounded.
     */
    public static final CornerBasedShape withNoTopCorners(CornerBasedShape cornerShape) {
        return CornerShape.copy(cornerShape, null, new FixedCornerSize((float) 0.0d), new FixedCornerSize((float) 0.0d), 3);
    }
}
