package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icon of the settings panel's black colour scheme card, built on first use and cached. */
public final class MiscIcons {
    /**
     * Null until blackTheme() first runs.
     */
    private static ImageVector blackTheme;

    private MiscIcons() {
    }

    /** Icons.Filled.Contrast. */
    public static ImageVector blackTheme() {
        // Built on the first call only; later calls return the same ImageVector.
        if (blackTheme == null) {
            blackTheme = ComposeIcons.pathIcon("Filled.Contrast", "M12,22c5.52,0 10,-4.48 10,-10S17.52,2 12,2S2,6.48 2,12S6.48,22 12,22zM13,4.07c3.94,0.49 7,3.86 7,7.93s-3.06,7.44 -7,7.93V4.07z");
        }
        return blackTheme;
    }
}
