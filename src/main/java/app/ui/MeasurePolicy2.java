package app.ui;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;

public final class MeasurePolicy2 implements MeasurePolicy {
    public final ThemeDirection direction;
    public final LayoutNode layoutNode;

    public MeasurePolicy2(LayoutNode layoutNode, ThemeDirection themeDirection) {
        this.layoutNode = layoutNode;
        this.direction = themeDirection;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        LayoutNode layoutNode = this.layoutNode;
        layoutNode.setParentLayoutDirection(this.direction);
        return measureScope.layout(0, 0, ThemeIcon.NONE, Constants.EMPTY);
    }
}
