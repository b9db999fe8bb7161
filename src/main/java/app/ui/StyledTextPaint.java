/*
 * A TextPaint that takes Compose styling (brush, draw style, shadow and text decoration) and
 * applies it to itself through an AndroidPaint wrapper around this same object. setBrush,
 * setShadow and setTextDecoration ignore null and values equal to the current one, so repeated
 * calls with the same style change nothing. applyBrush has no such check and applies its brush on
 * every call.
 */
package app.ui;

import android.graphics.Paint;
import android.text.TextPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.style.TextDecoration;

public final class StyledTextPaint extends TextPaint {
    public DrawStyle brush;
    public final AndroidPaint nativePaint;
    public TextDecoration textDecoration;
    public Shadow shadow;

    public StyledTextPaint(float density) {
        super(1);
        // This sets the density field that TextPaint declares.
        this.density = density;
        // The wrapper holds this paint, so every change made through nativePaint lands on this
        // object.
        this.nativePaint = new AndroidPaint(this);
        this.textDecoration = TextDecoration.Companion.getNone();
        this.shadow = Shadow.Companion.getNone();
    }

    /**
     * Applies a solid color only when its value is specified, and a shader brush only when the
     * size j is specified. A null brush clears the shader. Any other case, such as a shader brush
     * with an unspecified size, returns without changing the paint.
     */
    public final void applyBrush(Brush brush, long j, float f) {
        boolean z = brush instanceof SolidColor;
        AndroidPaint paintAdapter = this.nativePaint;
        if (!z || ValueBridge.solidColorValue((SolidColor) brush) == ColorDefaults.UNSPECIFIED) {
            if (!(brush instanceof ShaderBrush) || j == LayoutMath.UNSPECIFIED) {
                if (brush == null) {
                    paintAdapter.setShader(null);
                    return;
                }
                return;
            }
        }
        // A NaN alpha keeps the paint's current alpha as a fraction, so 255 gives 1.0. Any other
        // value is clamped to 0..1, so 1.5 becomes 1.
        boolean isNaN = Float.isNaN(f);
        Object obj = paintAdapter.asFrameworkPaint();
        ValueBridge.brushApplyTo(brush, j, paintAdapter, isNaN ? ((Paint) obj).getAlpha() / 255.0f : ClampMath.coerceIn(f, 0.0f, 1.0f));
    }

    /**
     * Fill and Stroke each set a style code; Stroke also copies width, miter, join and cap and
     * clears the path effect. Any other DrawStyle is stored but leaves the paint unchanged.
     */
    public final void setBrush(DrawStyle brush) {
        if (brush != null && !Intrinsics.areEqual(this.brush, brush)) {
            this.brush = brush;
            boolean areEqual = Intrinsics.areEqual(brush, Fill.INSTANCE);
            AndroidPaint paintAdapter = this.nativePaint;
            if (areEqual) {
                ValueBridge.paintStyle(paintAdapter, 0);
                return;
            }
            if (brush instanceof Stroke) {
                ValueBridge.paintStyle(paintAdapter, 1);
                Stroke stroke = (Stroke) brush;
                Object obj = paintAdapter.asFrameworkPaint();
                ((Paint) obj).setStrokeWidth(stroke.getWidth());
                ((Paint) obj).setStrokeMiter(stroke.getMiter());
                ValueBridge.paintStrokeJoin(paintAdapter, ValueBridge.strokeJoin(stroke));
                ValueBridge.paintStrokeCap(paintAdapter, ValueBridge.strokeCap(stroke));
                ((Paint) obj).setPathEffect(null);
            }
        }
    }

    public final void setShadow(Shadow shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // The none shadow clears the layer; any other shadow sets one from its blur radius,
            // offset and color converted to ARGB.
            if (Intrinsics.areEqual(shadow, Shadow.Companion.getNone())) {
                clearShadowLayer();
            } else {
                Shadow current = this.shadow;
                float blurRadius = current.getBlurRadius();
                // A zero radius would remove the shadow layer, so the smallest positive radius is used instead
                setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius, ValueBridge.offsetX(ValueBridge.shadowOffset(current)), ValueBridge.offsetY(ValueBridge.shadowOffset(this.shadow)), Graphics.toArgb(ValueBridge.shadowColor(this.shadow)));
            }
        }
    }

    public final void setTextDecoration(TextDecoration decoration) {
        if (decoration != null && !Intrinsics.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            // (mask | 1) == mask holds exactly when bit 1 is set. A mask of 3 turns on both
            // underline and strike-through, while a mask of 2 turns on strike-through only.
            int i = decoration.getMask();
            setUnderlineText((i | 1) == i);
            TextDecoration current = this.textDecoration;
            current.getClass();
            int i2 = current.getMask();
            setStrikeThruText((i2 | 2) == i2);
        }
    }
}
