/*
 * Sizes content to an intrinsic width: mode 1 uses the minimum intrinsic width and any other mode
 * the maximum. shouldEnforce reports enforceIncoming.
 */
package app.ui;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class ScrollStrategy extends SizeModifierNode {
    public boolean enforceIncoming;
    public int mode;

    @Override // app.ui.SizeModifierNode
    public final long getOffset(Measurable measurable, long constraints) {
        int width;
        if (this.mode == 1) {
            // The intrinsic width is taken at the constraints' maximum height. Negative results
            // are clamped to 0 before becoming a fixed-width constraint; for example, -5 becomes
            // 0.
            width = measurable.minIntrinsicWidth(SizeModifierNode.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(SizeModifierNode.maxHeight(constraints));
        }
        if (width < 0) {
            width = 0;
        }
        return SizeModifierNode.fixedWidth(width);
    }

    @Override // app.ui.SizeModifierNode
    public final boolean shouldEnforce() {
        return this.enforceIncoming;
    }

    @Override // app.ui.SizeModifierNode
    public final int measureMinWidth(MeasureScope scope, Measurable measurable, int height) {
        // Both intrinsic queries return the same mode-chosen width.
        return this.mode == 1 ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override // app.ui.SizeModifierNode
    public final int measureMaxWidth(MeasureScope scope, Measurable measurable, int height) {
        return this.mode == 1 ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }
}
