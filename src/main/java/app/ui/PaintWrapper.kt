package app.ui

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/**
 * A Compose Paint as the brush code reads it: the framework paint behind it, the shader last set,
 * and setters for color (a packed Color), shader and alpha (0..1).
 */
class PaintWrapper(@JvmField val target: Paint) {
    @JvmField
    val paint: Any = target.asFrameworkPaint()

    /**
     * Holds the last shader given to setShader; setting target.shader directly leaves this field
     * stale.
     */
    @JvmField
    var shader: Any? = target.shader

    @JvmName("setColor")
    fun setColor(color: Color) {
        target.color = color
    }

    fun setShader(shader: Shader?) {
        this.shader = shader
        target.shader = shader
    }

    fun setAlpha(alpha: Float) {
        target.alpha = alpha
    }
}
