package app.ui;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * A color-space transfer function (Compose's DoubleFunction) under the name map: invoke is map.
 */
public interface DoubleMapping extends DoubleFunction {
    double map(double d);

    /**
     * Compose calls invoke, so implementations override only map.
     */
    @Override
    default double invoke(double d) {
        return map(d);
    }
}
