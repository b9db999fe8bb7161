/*
 * Static one-line forwarders to RenderNode and WindowInsets.Builder setters, each passing its
 * arguments through unchanged. Both platform classes exist only from API 29, so callers must check
 * the SDK level before using any of them.
 */
package app.ui;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeCompat {
    public static void disableCompositingLayer(RenderNode node) {
        // The Paint argument is null, so no custom Paint is supplied for the layer.
        node.setUseCompositingLayer(false, null);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    /**
     * The int is a packed ARGB color, as RenderNode expects.
     */
    public static void setAmbientShadowColor(RenderNode node, int i) {
        node.setAmbientShadowColor(i);
    }

    public static void setClipToOutline(RenderNode node, boolean z) {
        node.setClipToOutline(z);
    }

    public static void setElevation(RenderNode node, float f) {
        node.setElevation(f);
    }

    public static void setPivotY(RenderNode node, float f) {
        node.setPivotY(f);
    }

    public static void setRotationY(RenderNode node, float f) {
        node.setRotationY(f);
    }

    public static void setRotationZ(RenderNode node, float f) {
        node.setRotationZ(f);
    }

    public static void setStableInsets(WindowInsets.Builder $this, Insets image) {
        $this.setStableInsets(image);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder $this, Insets image) {
        $this.setSystemGestureInsets(image);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder $this, Insets image) {
        $this.setSystemWindowInsets(image);
    }
}
