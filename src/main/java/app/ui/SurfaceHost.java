package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** material3 Surface under another name: see Surfaces.surface. */
public final class SurfaceHost {
    private SurfaceHost() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, float tonalElevation, float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        Surfaces.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
