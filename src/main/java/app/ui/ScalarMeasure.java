package app.ui;

/**
 * Computes a float from a long value and a measure context.
 */
public interface ScalarMeasure
{

    public abstract float measure(long l, MeasureContext context);
}
