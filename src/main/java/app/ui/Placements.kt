@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placement calls for Java callers, which hold a position as its packed long. */
object Placements {
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, zIndex: Float) = with(scope) {
        placeable.place(IntOffset(position), zIndex)
    }

    @JvmStatic
    fun placeWithLayer(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        position: Long,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope) -> Unit,
    ) = with(scope) {
        placeable.placeWithLayer(IntOffset(position), zIndex, layerBlock)
    }
}
