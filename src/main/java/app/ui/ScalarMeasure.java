/*
 * Computes a float from a packed long value and a Density through a single abstract method.
 */
package app.ui;

import androidx.compose.ui.unit.Density;

public interface ScalarMeasure
{

    public abstract float measure(long l, Density context);
}
