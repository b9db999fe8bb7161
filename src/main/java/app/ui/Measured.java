package app.ui;

import java.util.List;

/**
 * A measured list item: its placeables, the packed IntOffset it is placed at once position is set
 * (MIN_VALUE until then), the extent added to that offset, and the layout it belongs to.
 */
public final class Measured {
    public final int index;
    /**
     * Kept as given, without a copy.
     */
    public final List children;
    public final boolean reversed;
    public final MeasuredLayout layoutInfo;
    /**
     * Until position changes from MIN_VALUE, offset holds no placement.
     */
    public int position = Integer.MIN_VALUE;
    public long offset;
    public long extent;
    public boolean adjustOffset;

    public Measured(int index, List children, boolean reversed, MeasuredLayout layoutInfo) {
        this.index = index;
        this.children = children;
        this.reversed = reversed;
        this.layoutInfo = layoutInfo;
    }
}
