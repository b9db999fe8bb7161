/*
 * Layout modifier that sizes its child to a fraction of the largest allowed width and height,
 * clamped into the incoming min to max range, and fixes that size exactly. With a max width of 400
 * and a fraction of 0.5, the width becomes 200; if the min width is 250, the clamp raises it to
 * 250. An unbounded axis, or the axis that fillMode excludes, passes its constraints through
 * unchanged. The node then reports the child's measured size as its own.
 */
package app.ui;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.collections.MapsKt;

public final class FractionalSizeNode extends ModifierNodeBase implements LayoutModifierNode {
    public int fillMode;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableNode measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // fillMode 1 leaves the width alone, fillMode 2 the height
        if (ConstraintUtils.hasBoundedWidth(constraints) && this.fillMode != 1) {
            minWidth = ClampMath.clamp(CoroutineLauncher.roundToInt(ConstraintUtils.maxWidth(constraints) * this.fraction),
                    ConstraintUtils.minWidth(constraints), ConstraintUtils.maxWidth(constraints));
            maxWidth = minWidth;
        } else {
            minWidth = ConstraintUtils.minWidth(constraints);
            maxWidth = ConstraintUtils.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintUtils.hasBoundedHeight(constraints) && this.fillMode != 2) {
            minHeight = ClampMath.clamp(CoroutineLauncher.roundToInt(ConstraintUtils.maxHeight(constraints) * this.fraction),
                    ConstraintUtils.minHeight(constraints), ConstraintUtils.maxHeight(constraints));
            maxHeight = minHeight;
        } else {
            minHeight = ConstraintUtils.minHeight(constraints);
            maxHeight = ConstraintUtils.maxHeight(constraints);
        }
        Placeable child = measurable.measure(ComponentRegistry.create(minWidth, maxWidth, minHeight, maxHeight));
        int width = child.getWidth();
        int height = child.getHeight();
        PlacementBlock placement = new PlacementBlock(child, 3);
        // The layout takes the child's measured size and no alignment lines; the placement block
        // places the child.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
