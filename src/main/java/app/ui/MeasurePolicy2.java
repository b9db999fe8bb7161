/*
 * A measure policy that applies a fixed layout direction to one LayoutNode each time it measures,
 * and takes up no space itself.
 */
package app.ui;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.MapsKt;

public final class MeasurePolicy2 extends JavaMeasurePolicy {
    public final LayoutDirection direction;
    public final LayoutNode layoutNode;

    public MeasurePolicy2(LayoutNode layoutNode, LayoutDirection themeDirection) {
        this.layoutNode = layoutNode;
        this.direction = themeDirection;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        LayoutNode layoutNode = this.layoutNode;
        layoutNode.setLayoutDirection(this.direction);
        // Children and constraints are ignored: the result is 0 by 0, with no alignment lines and
        // the shared EMPTY_PLACEMENT block.
        return measureScope.layout(0, 0, MapsKt.emptyMap(), JavaMeasurePolicy.EMPTY_PLACEMENT);
    }
}
