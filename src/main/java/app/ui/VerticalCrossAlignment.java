package app.ui;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.layout.SizeMode;
import androidx.compose.ui.Alignment;

/**
 * The cross-axis alignment of a Row (foundation's CrossAxisAlignment.vertical): its children
 * placed by a vertical alignment. Also hands LinearMeasurePolicy the foundation enums it needs.
 */
public final class VerticalCrossAlignment {
    /**
     * The foundation value that the Row layout reads.
     */
    public final CrossAxisAlignment real;

    public VerticalCrossAlignment(Alignment.Vertical alignment) {
        // This is the Kotlin-internal factory as Java sees it. The suffix is part of its name and
        // has to match the foundation layout library in use.
        this.real = CrossAxisAlignment.Companion.vertical$foundation_layout_release(alignment);
    }

    /** R8's unboxed LayoutOrientation: 1 is Horizontal, 2 Vertical. */
    static LayoutOrientation orientation(int orientation) {
        // Any value but 1 maps to Vertical, including 0.
        return orientation == 1 ? LayoutOrientation.Horizontal : LayoutOrientation.Vertical;
    }

    static SizeMode wrap() {
        return SizeMode.Wrap;
    }
}
