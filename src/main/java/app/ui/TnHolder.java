/*
 * Immutable holder for the single SourceNode passed to its constructor.
 */
package app.ui;

public final class TnHolder {
    public final SourceNode source;

    public TnHolder(SourceNode source) {
        this.source = source;
    }

}
