/*
 * A RatingBar that takes its star graphics from a ThemeDrawer and sets its width from that
 * drawer's bitmap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import ru.torsavel.dabradiotest.R;

public final class BitmapRatingBar extends RatingBar {
    public final ThemeDrawer drawer;
    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        this.drawer = new ThemeDrawer(this);
        this.drawer.init(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.drawer.bitmap;
        if (bitmap != null) {
            // Asks for one bitmap width per star, reconciled with the parent's width spec, and
            // keeps the height measured by super. Example: a 24-pixel bitmap and 5 stars ask for
            // 120 pixels.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
