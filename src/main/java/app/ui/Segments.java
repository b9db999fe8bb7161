package app.ui;

import java.util.List;

/**
 * The lines of a grid, each a Segment of item spans.
 */
public final class Segments {
    public final List segments;

    public Segments(List segments) {
        this.segments = segments;
    }

    public Segment segmentAt(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size - 1, and ClassCastException for an
        // element that is not a Segment.
        return (Segment) this.segments.get(index);
    }
}
