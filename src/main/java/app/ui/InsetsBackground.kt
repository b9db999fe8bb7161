package app.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Window background of the black theme: the content area is black and the strips under the
 * system bars (left, top, right and bottom sizes in [insets]) are painted in the bar color.
 */
class InsetsBackground(
    private val insets: Rect,
) : Drawable() {
    private val content = Paint().apply { color = -16777216 }
    private val bars = Paint().apply { color = -15921648 }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The whole bounds are filled black first. The bar strips are then drawn over the edges.
        canvas.drawRect(b, content)
        // Strips are measured from bounds, not the canvas. Corners where two strips meet are
        // painted twice in the same color.
        if (insets.top > 0) canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), (b.top + insets.top).toFloat(), bars)
        if (insets.bottom > 0) canvas.drawRect(b.left.toFloat(), (b.bottom - insets.bottom).toFloat(), b.right.toFloat(), b.bottom.toFloat(), bars)
        if (insets.left > 0) canvas.drawRect(b.left.toFloat(), b.top.toFloat(), (b.left + insets.left).toFloat(), b.bottom.toFloat(), bars)
        if (insets.right > 0) canvas.drawRect((b.right - insets.right).toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat(), bars)
    }

    /**
     * Both paints take the same alpha and filter, so the strips and content change together.
     */
    override fun setAlpha(alpha: Int) {
        content.alpha = alpha
        bars.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content.colorFilter = colorFilter
        bars.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * OPAQUE lets the window skip drawing whatever lies behind this background.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
