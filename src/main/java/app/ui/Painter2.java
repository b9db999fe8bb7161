/*
 * Abstract painter base holding alpha (starting at 1.0), a paint, a colour filter and a layout
 * direction (starting left-to-right); subclasses set alpha and filter, report intrinsic size as a
 * long, and draw into a DrawScope.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class Painter2 {
    public float alpha = 1.0f;
    public Paint paint;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter filter);

    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope scope);
}
