package app.ui;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Works out where content of a given size sits along one axis of a packed size (a window or
 * anchor size, width in the upper 32 bits and height in the lower 32), as an offset in pixels.
 */
public interface AlignmentStrategy {
    /**
     * Unpack the size as width = (int) (size >>> 32) and height = (int) size. For example, 1080 by
     * 2400 is packed as (1080L << 32) | 2400.
     */
    int align(MeasureScope layoutScope, long size, int targetSpacePx, LayoutDirection layoutDirection);
}
