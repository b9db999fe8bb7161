package app.ui;

import androidx.compose.ui.layout.MeasureScope;

/**
 * Sizes the child to a fraction of the maximum constraint on each axis where the fixed check
 * holds.
 */
public final class FractionalSizeNode extends ModifierNode implements LayoutModifier {
    public int fillMode;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // fillMode 1 leaves the width alone, fillMode 2 the height
        if (ConstraintUtils.hasFixedWidth(constraints) && this.fillMode != 1) {
            // For example, a max width of 400 with fraction 0.5 and a min of 0 gives exactly 200.
            // Clamping keeps fractions above 1 within the maximum.
            minWidth = ClampMath.clamp(CoroutineLauncher.roundToInt(ConstraintUtils.maxWidth(constraints) * this.fraction),
                    ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintUtils.minWidth(constraints);
            maxWidth = ConstraintUtils.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintUtils.hasFixedHeight(constraints) && this.fillMode != 2) {
            minHeight = ClampMath.clamp(CoroutineLauncher.roundToInt(ConstraintUtils.maxHeight(constraints) * this.fraction),
                    ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintUtils.minHeight(constraints);
            maxHeight = ConstraintUtils.maxHeight(constraints);
        }
        // Adjusted axes are measured at an exact size and other axes pass through unchanged. The
        // layout takes the child's measured size.
        MeasuredChild child = measurable.measure(ComponentRegistry.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = child.width;
        int height = child.height;
        PlacementAction placement = new PlacementAction(child, 3);
        return measureScope.layout(width, height, ThemeIcon.DEFAULT, placement);
    }
}
