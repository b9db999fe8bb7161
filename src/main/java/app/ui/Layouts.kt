package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * Placeable.PlacementScope's placeWithLayer calls for Java: place at x, y; placeVertical and
 * placeHorizontal at a packed IntOffset (x in the high 32 bits, y in the low 32), the horizontal one
 * mirrored in right-to-left layouts. A null layer block places with the default layer. The mask is
 * the caller's default-argument mask and is not needed here.
 */
object Layouts {
    private val defaultLayer: GraphicsLayerScope.() -> Unit = {}

    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        with(scope) { placeable.placeWithLayer(x, y, 0f, layerBlock ?: defaultLayer) }
    }

    @JvmStatic
    fun placeVertical(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        with(scope) { placeable.placeWithLayer(unpack(offset), 0f, layerBlock ?: defaultLayer) }
    }

    @JvmStatic
    fun placeHorizontal(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long, layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int) {
        with(scope) { placeable.placeRelativeWithLayer(unpack(offset), 0f, layerBlock ?: defaultLayer) }
    }

    private fun unpack(offset: Long): IntOffset = IntOffset((offset shr 32).toInt(), offset.toInt())
}
