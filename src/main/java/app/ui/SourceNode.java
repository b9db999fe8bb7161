package app.ui;

/**
 * The node a TnHolder is built from.
 */
public interface SourceNode {
}
