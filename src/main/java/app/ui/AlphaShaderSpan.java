/*
 * Applies an alpha and a shader to a text paint each time the span's text is drawn. The shader is
 * read from a derived state built by a lambda that receives this span, and that state can depend
 * on the mutable size state, which starts at an unspecified size.
 */
package app.ui;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;

public final class AlphaShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState shaderState;
    public final State shader;

    public AlphaShaderSpan(ShaderBrush shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
        long j = SizeFactory.UNSPECIFIED;
        // The size starts unspecified and is held in observable state, so the derived shader below
        // is recomputed when a new size is written.
        this.shaderState = BundleMatcher.mutableState(ValueBridge.boxSize(j), AlignmentFactory.defaultPolicy);
        this.shader = BundleMatcher.derivedState(new ShaderLambda(2, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        float f = this.alpha;
        // NaN leaves the paint's alpha untouched; otherwise the value is clamped to 0..1 and
        // scaled to 0..255, so 1.5 clamps to 1 and gives 255.
        if (!Float.isNaN(f)) {
            tp.setAlpha(CoroutineLauncher.roundToInt(ClampMath.clamp(f, 0.0f, 1.0f) * 255));
        }
        tp.setShader((Shader) this.shader.getValue());
    }
}
