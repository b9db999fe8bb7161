package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placeable.PlacementScope's place calls for Java: place at x, y, or at a packed IntOffset with a
 * z-index (with or without a layer block); placeVertical and
 * placeHorizontal at a packed IntOffset (x in the high 32 bits, y in the low 32), the horizontal one
 * mirrored in right-to-left layouts. A null layer block places with the default layer. The mask is
 * the caller's default-argument mask and is not needed here.
 */
object Layouts {
    /**
     * A shared empty block, so a null layerBlock still places with a layer.
     */
    private val defaultLayer: GraphicsLayerScope.() -> Unit = {}

    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        // x and y are used as given, never mirrored; the z-index is always 0.
        with(scope) { placeable.placeWithLayer(x, y, 0f, layerBlock ?: defaultLayer) }
    }

    @JvmStatic
    fun placeVertical(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        // Not mirrored in right-to-left layouts; the z-index is 0.
        with(scope) { placeable.placeWithLayer(unpack(offset), 0f, layerBlock ?: defaultLayer) }
    }

    @JvmStatic
    fun placeHorizontal(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        // placeRelativeWithLayer mirrors x in right-to-left layouts.
        with(scope) { placeable.placeRelativeWithLayer(unpack(offset), 0f, layerBlock ?: defaultLayer) }
    }

    /** Places at a packed IntOffset with a z-index. */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, zIndex: Float) = with(scope) {
        placeable.place(unpack(position), zIndex)
    }

    /** Places at a packed IntOffset with a z-index and a layer block. */
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) = with(scope) {
        placeable.placeWithLayer(unpack(position), zIndex, layerBlock)
    }

    /**
     * (3L shl 32) or 5 unpacks to IntOffset(3, 5); a negative y must be masked to 32 bits when
     * packing, or its sign bits overwrite x.
     */
    private fun unpack(offset: Long): IntOffset = IntOffset((offset shr 32).toInt(), offset.toInt())
}
