/*
 * surface passes its arguments unchanged to Surfaces.surface. show instead lays content out in a
 * box through EditorPanelParts.panelBox.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** material3 Surface under another name: see Surfaces.surface. */
public final class SurfaceHost {
    private SurfaceHost() {
    }

    /** A box holding content (EditorPanelParts.panelBox): Box(modifier, alignment, propagateMinConstraints, content). */
    public static void show(Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        // content is first wrapped by ContentSlots.scoped. panelBox receives the underlying
        // composer and a changed value of 0, not this method's changed and defaults.
        EditorPanelParts.panelBox(modifier, alignment, propagateMinConstraints, ContentSlots.scoped(content), composer.real, 0);
    }

    public static void surface(Modifier modifier, Shape shape, long color, float tonalElevation, float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
