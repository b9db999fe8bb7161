package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content). The minifier dropped contentColor from the calls, which all leave it at its default
 * (bit 3 of the default mask), so it is passed here as 0.
 */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, float tonalElevation, float shadowElevation, BorderStroke border, Object content, Composer composer, int changed, int defaults) {
        // Setting bit 3 in defaults keeps contentColor at its default whatever the caller passed,
        // so the 0L here is never used as a colour.
        MaterialComposables.Surface(modifier, shape, color, 0L, tonalElevation, shadowElevation, border, ContentSlots.content(content), composer.real, changed, defaults | 8);
    }
}
