package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under another name: see IconPainter. */
public final class IconKt {
    private IconKt() {
    }

    /**
     * Passes every argument through unchanged, including the caller's changed and defaults masks.
     */
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconPainter.paint(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
