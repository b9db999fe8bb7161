package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built on first use and kept for later calls. */
public final class CachedIcons {
    /**
     * There are no instances; the icon is held in a static field.
     */
    private CachedIcons() {
    }

    /** Filled.Info, built by the update card. */
    public static ImageVector filledInfo;
}
