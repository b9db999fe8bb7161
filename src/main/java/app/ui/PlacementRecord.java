package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Where a node was last placed: position (packed IntOffset), z-index and the graphics layer block,
 * null when it is placed without a layer.
 */
public final class PlacementRecord {
    /**
     * A packed IntOffset: x in the high 32 bits, y in the low 32.
     */
    public long position;
    public float alpha;
    public Function1 content;
}
