package app.ui;

import java.util.List;

/**
 * One grid line: the index of its first item and the ItemSpan of each of its items.
 */
public final class Segment {
    public final int start;
    /**
     * Declared as Object though it is built from a List, so readers cast it back.
     */
    public final Object items;

    public Segment(int start, List items) {
        this.start = start;
        this.items = items;
    }
}
