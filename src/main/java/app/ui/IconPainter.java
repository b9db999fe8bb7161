/*
 * Routes material3 Icon calls through one class: every method here ends in
 * MaterialComposables.Icon, passing the caller's arguments unchanged except that the wrapper
 * composer is swapped for its composer.real.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3 Icon(imageVector or painter, contentDescription, modifier, tint) under the names the
 * minifier gave it; the tint is a packed Color, then the composer, changed and default mask.
 */
public final class IconPainter {
    private IconPainter() {
    }

    /**
     * The ImageVector overload that icon, draw and show forward to, so a change to how vector
     * icons are drawn belongs here.
     */
    public static void paint(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialComposables.Icon(icon, contentDescription, modifier, tint, composer.real, changed, defaults);
    }

    /**
     * Painter icons are drawn here; none of the other methods in this class forward to this
     * overload.
     */
    public static void paint(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialComposables.Icon(painter, contentDescription, modifier, tint, composer.real, changed, defaults);
    }

    /**
     * icon, draw and show are identical aliases of the vector paint; overload resolution picks
     * paint(ImageVector, ...) from the declared type of icon.
     */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        paint(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        paint(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        paint(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
