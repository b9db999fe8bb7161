package app.ui;

/** The slot table writer a change is applied to; add sets the aux data of the current group. */
public interface PathSink {
    /**
     * Acts on whichever group is current when called, so the writer must be positioned first.
     */
    void add(Object data);
}
