/*
 * Caches one Shader per size and copies it onto a paint, changing colour, shader and alpha only
 * when they differ.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.Brush;

public abstract class ShaderBrush extends JavaShaderBrush {
    public long cachedSize = LayoutMath.UNSPECIFIED;
    public Shader cachedShader;

    public abstract Shader createShader(long size);

    @Override // app.ui.JavaShaderBrush
    public final void applyToPaint(float alpha, long size, PaintWrapper paintWrapper) {
        Shader shader;
        Shader current = this.cachedShader;
        // The shader is rebuilt only when none is cached or the size changed. An empty size clears
        // the cache and applies no shader.
        if (current == null || !JavaShaderBrush.isSame(this.cachedSize, size)) {
            if (JavaShaderBrush.isEmpty(size)) {
                shader = null;
                this.cachedShader = null;
                this.cachedSize = LayoutMath.UNSPECIFIED;
            } else {
                Shader created = createShader(size);
                this.cachedShader = created;
                this.cachedSize = size;
                shader = created;
            }
        } else {
            shader = current;
        }
        // The paint's colour int is shifted into the upper 32 bits before comparing with
        // DEFAULT_COLOR, and a different colour is replaced by the default.
        long color = (long) ((Paint) paintWrapper.paint).getColor() << 32;
        long defaultColor = ColorDefaults.DEFAULT_COLOR;
        if (!ColorDefaults.isSame(color, defaultColor)) {
            paintWrapper.setColor(defaultColor);
        }
        if (!Intrinsics.areEqual((Shader) paintWrapper.shader, shader)) {
            paintWrapper.setShader(shader);
        }
        // Alpha is compared as paint alpha / 255, so paint alpha 128 (about 0.502) against a
        // requested 0.5 still triggers setAlpha.
        if (((Paint) paintWrapper.paint).getAlpha() / 255.0f != alpha) {
            paintWrapper.setAlpha(alpha);
        }
    }
}
