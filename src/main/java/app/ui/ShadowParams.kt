package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The graphicsLayer block of Modifier.shadow(elevation, shape, clip, ambientColor, spotColor), as
 * the decompiled code builds it (R8 inlined shadow): the elevation as raw Dp float, the colours as
 * raw packed longs.
 */
class ShadowParams(
    private val elevation: Float,
    private val shape: Shape,
    private val clip: Boolean,
    private val ambientColor: Long,
    private val spotColor: Long,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // elevation is in dp, and toPx uses the layer's density: 4f becomes 8 px at density 2.
        scope.shadowElevation = with(scope) { elevation.dp.toPx() }
        scope.shape = shape
        scope.clip = clip
        // The longs are packed Color values; toULong keeps every bit, including the top one, so no
        // colour changes.
        scope.ambientShadowColor = Color(ambientColor.toULong())
        scope.spotShadowColor = Color(spotColor.toULong())
    }
}
