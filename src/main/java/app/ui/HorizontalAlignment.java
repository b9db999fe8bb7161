/*
 * Places a span of targetSpacePx inside the width taken from a packed size. A span at least as
 * wide as the usable width, which is width minus twice the margin, is centered. Otherwise the
 * alignment's offset is clamped so the span stays within the margins. equals, hashCode and
 * toString cover the alignment and the margin, and the margin is always 0.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.RangesKt;

public final class HorizontalAlignment implements AlignmentStrategy {
    public final Alignment.Horizontal getAlignment;
    public final int getMargin;

    public HorizontalAlignment(BiasAlignment.Horizontal getAlignment) {
        this.getAlignment = getAlignment;
        this.getMargin = 0;
    }

    @Override
    public final int align(MeasureScope layoutScope, long size, int targetSpacePx, LayoutDirection layoutDirection) {
        // The width sits in the upper 32 bits of the packed size.
        int width = (int) (size >> 32);
        int margin = getMargin;
        // Example: width 100 and target 120 give (100-120)/2 = -10, so the span overflows by the
        // same amount on both sides. The direction factor is 1 + 0.0 for either direction, so
        // layout direction does not change this result.
        if (targetSpacePx >= width - (margin * 2)) {
            return CoroutineLauncher.roundToInt(((width - targetSpacePx) / 2.0f) * (1 + (layoutDirection != LayoutDirection.Ltr ? 0.0f * (-1) : 0.0f)));
        }
        int offset = this.getAlignment.align(targetSpacePx, width, layoutDirection);
        // Example: width 100, target 40 and offset 80 are coerced into 0..60, which gives 60, so
        // the span ends exactly at the edge.
        return RangesKt.coerceIn(offset, margin, width - margin - targetSpacePx);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment)) {
            return false;
        }
        HorizontalAlignment horizontalAlignment = (HorizontalAlignment) obj;
        return Intrinsics.areEqual(this.getAlignment, horizontalAlignment.getAlignment) && this.getMargin == horizontalAlignment.getMargin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.getMargin) + (this.getAlignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(alignment=");
        sb.append(this.getAlignment);
        sb.append(", margin=");
        return ComposerOps.appendClosing(sb, this.getMargin, ')');
    }
}
