package app.ui;

import androidx.compose.ui.graphics.Brush;

/**
 * A text foreground drawn with a brush: the alpha applied on top, the unspecified value the style
 * reports for its size, and the brush itself.
 */
public interface BrushSpec {
    float getAlpha();

    /**
     * This is the unspecified value, not a size measured from the brush.
     */
    long getIntrinsicSize();

    Brush getBrushValue();
}
