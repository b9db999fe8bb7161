package app.ui;

import androidx.compose.ui.graphics.SolidColor;

/**
 * SolidColor (a Brush of one color) as the code builds it, {@code new SolidBrush(color)}: the
 * packed color, and {@link #toBrush()} for the real SolidColor.
 */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    public SolidColor toBrush() {
        // Each call converts the packed color through ValueBridge.
        return ValueBridge.solidColor(this.color);
    }
}
