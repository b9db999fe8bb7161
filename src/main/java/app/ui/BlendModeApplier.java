/*
 * Sets a Paint's blend mode from an integer code, converted by GraphicsUtils.toBlendMode, through
 * one shared instance.
 */
package app.ui;

import android.graphics.Paint;

public final class BlendModeApplier {
    public static final BlendModeApplier instance = new BlendModeApplier();

    public final void applyBlendMode(Paint paint, int mode) {
        paint.setBlendMode(GraphicsUtils.toBlendMode(mode));
    }
}
