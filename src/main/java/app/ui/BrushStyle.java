/*
 * A value object implementing BrushSpec that pairs a ShaderBrush with an alpha. equals and
 * hashCode use both fields. alpha is compared with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f.
 */
package app.ui;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class BrushStyle implements BrushSpec {
    public final float alpha;
    public final ShaderBrush brush;

    public BrushStyle(ShaderBrush shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getIntrinsicSize() {
        int stability = SizeFactory.MARKER;
        // Returns the same constant whatever the brush or alpha is.
        return SizeFactory.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        return Intrinsics.areEqual(this.brush, brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final Brush getBrushValue() {
        return this.brush;
    }

    @Override
    public final int hashCode() {
        // The hash is brush.hashCode()*31 + Float.hashCode(alpha), the same fields that equals
        // compares.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.brush);
        sb.append(", alpha=");
        return ComposerOps.closeWithFloat(sb, this.alpha, ')');
    }
}
