package app.ui;

import androidx.compose.ui.layout.MeasureScope;

/**
 * Measures the child with the incoming constraints unchanged and places it at its own size; zIndex
 * only affects placement.
 */
public final class ZIndexModifier extends ModifierNodeBase implements MeasuringNode {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableNode measurable, long j) {
        PlacedItem placed = measurable.measure(j);
        return measureScope.layout(placed.width, placed.height, ThemeIcon.EMPTY, new PlacementBlock(placed, 1, this));
    }

    @Override
    public final String toString() {
        return ComposerOps.closeWithFloat(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
