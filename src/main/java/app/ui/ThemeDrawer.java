/*
 * Rebuilds a progress bar's themed progress drawable so each bitmap layer becomes a rounded shape
 * filled by a horizontally repeating bitmap shader. init reads the drawable and installs tile's
 * result; tile recurses through layer drawables, clipping the progress and secondaryProgress
 * layers so their fill follows the level.
 */
package app.ui;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Reads a progress bar's progress drawable from its theme and tiles bitmap layers, so a rating bar
 * repeats its star bitmap once per star. The first tiled bitmap is kept in bitmap for measuring.
 */
public final class ThemeDrawer {
    public final ProgressBar view;
    /**
     * Null until tile meets its first BitmapDrawable; later bitmaps never replace it.
     */
    public Object bitmap;

    public ThemeDrawer(ProgressBar view) {
        this.view = view;
    }

    public final void init(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attributeSet, new int[]{android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        if (drawable != null) {
            view.setProgressDrawable(tile(drawable, false));
        }
        a.recycle();
    }

    public final Drawable tile(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            Drawable[] out = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                // Each child is tiled recursively; clip is true only for the progress and
                // secondaryProgress ids.
                out[i] = tile(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable tiled = new LayerDrawable(out);
            for (int i = 0; i < count; i++) {
                // Copying the ids lets ProgressBar still find its progress layers in the new
                // drawable.
                tiled.setId(i, layers.getId(i));
            }
            return tiled;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap tileBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (this.bitmap == null) {
                this.bitmap = tileBitmap;
            }
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            // REPEAT tiles the bitmap across the width, while CLAMP extends its edge pixels
            // vertically.
            shape.getPaint().setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shape.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
            // With LEFT gravity and HORIZONTAL orientation, the ClipDrawable shows the left share
            // of the shape that its level sets, from 0 to 10000.
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        // Other drawable types are returned as they are.
        return drawable;
    }
}
