package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Drawable with alpha, color filter and layout direction; alpha starts at 1.0 and direction at
 * Ltr.
 */
public abstract class Painter2 {
    public float alpha = 1.0f;
    public PaintHandle paint;
    public ColorFilterSpec colorFilter;
    public ThemeDirection layoutDirection = ThemeDirection.Ltr;

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilterSpec filter);

    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope scope);
}
