package app.ui;

/**
 * Source of item span sizes for a grid decoration.
 */
public interface SpanAdapter {
}
