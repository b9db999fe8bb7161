package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * DrawScope's draw calls as the decompiled code makes them: the receiver first, the arguments the
 * call passes, and Kotlin's default mask last (bit n set = parameter n of the real function keeps
 * its default). The defaults are DrawScope's own.
 */
object DrawScope2 {
    /**
     * This is the space right of and below topLeft, DrawScope's own default size: a 100x80 scope
     * with topLeft (10, 20) gives 90x60.
     */
    private fun sizeFrom(scope: DrawScope, topLeft: Offset): Size =
        Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y)

    /** drawRect(brush, topLeft, size, alpha, style, blendMode); colorFilter keeps its default. */
    @JvmStatic @JvmName("drawRect")
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, blendMode: BlendMode, mask: Int) {
        // The default topLeft is resolved first, because the default size is measured from it.
        val tl = if (mask and 2 != 0) Offset.Zero else topLeft
        // Bit 1 is topLeft, 2 size, 3 alpha, 4 style and 6 blendMode; colorFilter is never passed.
        // A null style also draws as Fill.
        scope.drawRect(
            brush = brush,
            topLeft = tl,
            size = if (mask and 4 != 0) sizeFrom(scope, tl) else size,
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0) Fill else style ?: Fill,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode,
        )
    }

    /** The same drawRect under its other name. */
    @JvmStatic @JvmName("drawBrushRect")
    fun drawBrushRect(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, blendMode: BlendMode, mask: Int) =
        drawRect(scope, brush, topLeft, size, alpha, style, blendMode, mask)

    /** drawLine(color, start, end, strokeWidth, cap); pathEffect, alpha, colorFilter and blendMode keep their defaults. */
    @JvmStatic @JvmName("drawLine")
    fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) {
        // Bit 3 is strokeWidth (a hairline of 0) and bit 4 is cap (Butt).
        scope.drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else cap,
        )
    }

    /** The same drawLine under its other name. */
    @JvmStatic @JvmName("drawLineDefault")
    fun drawLineDefault(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap, mask: Int) =
        drawLine(scope, color, start, end, strokeWidth, cap, mask)

    /** drawCircle(color, radius, center); alpha, style, colorFilter and blendMode keep their defaults. */
    @JvmStatic @JvmName("drawCircle")
    fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, mask: Int) {
        // Bit 1 is the radius, half the smaller side (50 for 100x140); bit 2 is the center, the
        // scope's center.
        scope.drawCircle(
            color = color,
            radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
            center = if (mask and 4 != 0) scope.center else center,
        )
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style); alpha, colorFilter and blendMode keep their defaults. */
    @JvmStatic @JvmName("drawBrush")
    fun drawBrush(scope: DrawScope, brush: Brush, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle?, mask: Int) {
        val tl = if (mask and 2 != 0) Offset.Zero else topLeft
        // Here style is bit 5, because alpha is bit 4 in drawRoundRect's order. Bit 3 gives no
        // corner radius.
        scope.drawRoundRect(
            brush = brush,
            topLeft = tl,
            size = if (mask and 4 != 0) sizeFrom(scope, tl) else size,
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius,
            style = if (mask and 32 != 0) Fill else style ?: Fill,
        )
    }

    /** drawPath(path, brush, alpha, style); colorFilter and blendMode keep their defaults. */
    @JvmStatic @JvmName("drawMarker")
    fun drawMarker(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        // Bit 2 is alpha and bit 3 is style; a null style draws as Fill.
        scope.drawPath(
            path = path,
            brush = brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0) Fill else style ?: Fill,
        )
    }
}
