package app.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode

/**
 * The graphicsLayer and drawWithCache calls of the effect lambdas (EffectMapper) whose JVM names are
 * mangled (their Size, Offset, TileMode and CompositingStrategy values are value classes): each takes
 * the raw value under a plain @JvmName. Size and Offset are their packed long, the others their int.
 */
object DrawEffects {
    /** compositingStrategy = CompositingStrategy(mode): 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    @JvmStatic @JvmName("setMode")
    fun setMode(scope: GraphicsLayerScope, mode: Int) {
        // Any mode but 1 or 2, including values out of range, becomes Auto.
        scope.compositingStrategy = when (mode) {
            1 -> CompositingStrategy.Offscreen
            2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
    }

    /** scaleX = scaleY = factor. */
    @JvmStatic @JvmName("setFactor")
    fun setFactor(scope: GraphicsLayerScope, factor: Float) {
        scope.scaleX = factor
        scope.scaleY = factor
    }

    /** The size of the area a CacheDrawScope builds its drawing for (CacheDrawScope.size). */
    @JvmStatic @JvmName("size")
    fun size(scope: CacheDrawScope): Size = scope.size

    /**
     * Brush.linearGradient(colorStops, start, end, tileMode) from (stop, color) pairs whose colors
     * are boxed as ColorDefaults; tileMode 0 Clamp, 1 Repeated, 2 Mirror, 3 Decal.
     */
    @JvmStatic @JvmName("linearGradient")
    fun linearGradient(colorStops: Array<Pair<Float, ColorDefaults>>, start: Offset, end: Offset, tileMode: Int): Brush =
        Brush.linearGradient(
            *colorStops.map { (stop, color) -> stop to Color(color.value.toULong()) }.toTypedArray(),
            start = start,
            end = end,
            tileMode = when (tileMode) {
                // Unknown modes fall back to Clamp, the same as 0.
                1 -> TileMode.Repeated
                2 -> TileMode.Mirror
                3 -> TileMode.Decal
                else -> TileMode.Clamp
            },
        )
}
