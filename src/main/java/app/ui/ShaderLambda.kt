package app.ui

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

/**
 * The derived shader of an [AlphaShaderSpan]: none while the span's size is unspecified or empty,
 * else the span's brush's shader for that size. kind is the merged lambda's id as the caller
 * passes it.
 */
class ShaderLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val span: AlphaShaderSpan,
) : Function0<Shader?> {
    override fun invoke(): Shader? {
        // The shader is read on every call, so a size change gives a new shader on the next call.
        val size = span.shaderState.value as Size
        // An unspecified or zero-area size yields null, so the brush is never asked for a shader
        // it cannot size.
        return if (size.isUnspecified || size.isEmpty()) null else span.brush.createShader(size)
    }
}
