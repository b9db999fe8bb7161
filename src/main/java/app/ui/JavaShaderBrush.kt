@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/**
 * A Compose ShaderBrush that Java classes can extend: Java cannot override createShader(Size) (its
 * JVM name is mangled because Size is a value class), so subclasses implement createShader(size)
 * with the size as its raw long, and applyToPaint with a PaintWrapper.
 */
abstract class JavaShaderBrush : androidx.compose.ui.graphics.ShaderBrush() {
    abstract fun createShader(size: Long): Shader

    abstract fun applyToPaint(alpha: Float, size: Long, paintWrapper: PaintWrapper)

    /**
     * Compose calls this overload, which hands Size.packedValue to the long form.
     */
    override fun createShader(size: Size): Shader = createShader(size.packedValue)

    /**
     * Size is a value class, so these static helpers let Java compare and test sizes.
     */
    companion object {
        /** Size equality (a == b). */
        @JvmStatic @JvmName("isSame")
        fun isSame(a: Size, b: Size): Boolean = a == b

        /** size.isEmpty(): a width or height of zero or less. */
        @JvmStatic @JvmName("isEmpty")
        fun isEmpty(size: Size): Boolean = size.isEmpty()
    }
}
