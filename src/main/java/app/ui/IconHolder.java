package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built by hand on first use and cached for later calls. */
public final class IconHolder {
    /** Filled.VisibilityOff, built by the favourites settings group. */
    public static ImageVector visibilityOff;

    /** Filled.Refresh, Filled.ChevronLeft and Filled.Remove, built by the toolbar icon lambdas. */
    public static ImageVector refreshIcon;

    /**
     * These fields stay null until their builder first runs. They are plain statics with no
     * locking.
     */
    public static ImageVector chevronLeftIcon;

    public static ImageVector removeIcon;

    private IconHolder() {
    }
}
