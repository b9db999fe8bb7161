/*
 * Applies a Compose DrawStyle to a TextPaint. Fill sets the fill style, and Stroke copies width,
 * miter, join and cap. Any other style, or a null paint, leaves the paint unchanged.
 */
package app.ui;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public StrokeStyleSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Style style;
        if (textPaint != null) {
            DrawStyle drawStyle = this.drawStyle;
            if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
                style = Paint.Style.FILL;
            } else {
                if (!(drawStyle instanceof Stroke)) {
                    return;
                }
                // The Stroke branch returns after setting everything, so the shared setStyle call
                // below runs only for Fill.
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) drawStyle).getWidth());
                textPaint.setStrokeMiter(((Stroke) drawStyle).getMiter());
                int joinType = ValueBridge.strokeJoin((Stroke) drawStyle);
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back
                // to MITER.
                Paint.Join join = ErrorReporter.isEqual(joinType, 0) ? Paint.Join.MITER : ErrorReporter.isEqual(joinType, 1) ? Paint.Join.ROUND : ErrorReporter.isEqual(joinType, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(join);
                int capType = ValueBridge.strokeCap((Stroke) drawStyle);
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
                // BUTT.
                Paint.Cap cap = BundleMatcher.isEqual(capType, 0) ? Paint.Cap.BUTT : BundleMatcher.isEqual(capType, 1) ? Paint.Cap.ROUND : BundleMatcher.isEqual(capType, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                textPaint.setStrokeCap(cap);
                ((Stroke) drawStyle).getClass();
                // The path effect is always cleared for strokes, so one set earlier on this paint
                // does not carry over.
                textPaint.setPathEffect(null);
                return;
            }
            textPaint.setStyle(style);
        }
    }
}
