/*
 * A layout modifier node that measures its child with the incoming constraints and reports the
 * child's width and height unchanged, with no alignment lines. Placement goes to a PlacementBlock
 * built with the placeable and this node. zIndex is mutable and appears in toString.
 */
package app.ui;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import kotlin.collections.MapsKt;

public final class ZIndexModifier extends ModifierNodeBase implements LayoutModifierNode {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableNode measurable, long j) {
        // Constraints pass through unchanged, so this node adds no size of its own.
        Placeable placed = measurable.measure(j);
        return measureScope.layout(placed.getWidth(), placed.getHeight(), MapsKt.emptyMap(), new PlacementBlock(placed, 1, this));
    }

    @Override
    public final String toString() {
        return ComposerOps.closeWithFloat(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
