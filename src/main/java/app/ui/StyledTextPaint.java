package app.ui;

import android.graphics.Paint;
import android.text.TextPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class StyledTextPaint extends TextPaint {
    public StringDecoder brush;
    public final PaintAdapter nativePaint;
    public TextDecorationMask textDecoration;
    public TextShadow shadow;

    public StyledTextPaint(float f) {
        super(1);
        this.density = f;
        this.nativePaint = new PaintAdapter(this);
        this.textDecoration = TextDecorationMask.NONE;
        this.shadow = TextShadow.NONE;
    }

    public final void applyBrush(Brush brush, long j, float f) {
        boolean z = brush instanceof SolidBrush;
        PaintAdapter paintAdapter = this.nativePaint;
        // A solid brush with a specified color, or a shader brush once the size is known, is
        // applied. Other non-null brushes are ignored, and a null brush clears the shader.
        if (!z || ((SolidBrush) brush).color == ColorDefaults.UNSPECIFIED) {
            if (!(brush instanceof ShaderBrush) || j != LayoutMath.UNSPECIFIED) {
                if (brush == null) {
                    paintAdapter.setShader(null);
                    return;
                }
                return;
            }
        }
        boolean isNaN = Float.isNaN(f);
        Object obj = paintAdapter.paint;
        // A NaN alpha keeps the paint's current alpha, converted from 0..255 to 0..1. Any other
        // alpha is clamped to 0..1.
        brush.applyToPaint(isNaN ? ((Paint) obj).getAlpha() / 255.0f : ClampMath.coerceIn(f, 0.0f, 1.0f), j, paintAdapter);
    }

    public final void setBrush(StringDecoder brush) {
        // Null or an equal value is ignored, so the paint is only touched on a real change.
        if (brush != null && !Intrinsics.areEqual(this.brush, brush)) {
            this.brush = brush;
            boolean areEqual = Intrinsics.areEqual(brush, DrawStyles.FILL);
            PaintAdapter paintAdapter = this.nativePaint;
            if (areEqual) {
                // Style 0 is fill and style 1 is stroke. Stroke width, miter, join and cap are
                // copied from the StrokeStyle, and any path effect is cleared.
                paintAdapter.setStyle(0);
                return;
            }
            if (brush instanceof StrokeStyle) {
                paintAdapter.setStyle(1);
                StrokeStyle stroke = (StrokeStyle) brush;
                Object obj = paintAdapter.paint;
                ((Paint) obj).setStrokeWidth(stroke.width);
                ((Paint) obj).setStrokeMiter(stroke.miter);
                paintAdapter.setStrokeJoin(stroke.join);
                paintAdapter.setStrokeCap(stroke.cap);
                ((Paint) obj).setPathEffect(null);
            }
        }
    }

    public final void setShadow(TextShadow shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (Intrinsics.areEqual(shadow, TextShadow.NONE)) {
                clearShadowLayer();
            } else {
                TextShadow current = this.shadow;
                float blurRadius = current.blurRadius;
                // A zero radius would remove the shadow layer, so the smallest positive radius is used instead
                setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius, FloatOffset.x(current.offset), FloatOffset.y(this.shadow.offset), ColorFactory.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecorationMask decoration) {
        if (decoration != null && !Intrinsics.areEqual(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            int i = decoration.mask;
            // Bit 1 of the mask turns on underline and bit 2 turns on strike-through. A mask of 3
            // sets both.
            setUnderlineText((i | 1) == i);
            TextDecorationMask current = this.textDecoration;
            current.getClass();
            int i2 = current.mask;
            setStrikeThruText((i2 | 2) == i2);
        }
    }
}
