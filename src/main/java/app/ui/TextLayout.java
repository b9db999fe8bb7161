package app.ui;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * The result of TextMeasurer.measure as the code reads it: the real TextLayoutResult, with its
 * size (an IntSize, width in the high 32 bits and height in the low 32) as the field size.
 */
public final class TextLayout {
    public final TextLayoutResult result;
    public final long size;

    public TextLayout(TextLayoutResult result) {
        this.result = result;
        // The size is read once here, e.g. width 200 and height 40 pack as (200L << 32) | 40.
        this.size = MaterialComposables.sizeOf(result);
    }
}
