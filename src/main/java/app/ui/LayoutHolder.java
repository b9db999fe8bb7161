package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer block a placeable is placed with.
 */
public final class LayoutHolder {
    /**
     * Untyped Function1, as Java holds Kotlin lambdas.
     */
    public final Function1 layerBlock;

    public LayoutHolder(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
