package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the settings panel's colour scheme and layout cards, built on first use and cached. */
public final class ThemeIcons {
    private static ImageVector darkMode;
    private static ImageVector comfortLayout;

    private ThemeIcons() {
    }

    /** Icons.Filled.DarkMode. */
    public static ImageVector darkMode() {
        // Built only on the first call; later calls return the same ImageVector, so callers may
        // compare by reference.
        if (darkMode == null) {
            darkMode = ComposeIcons.pathIcon("Filled.DarkMode", "M12,3c-4.97,0 -9,4.03 -9,9s4.03,9 9,9s9,-4.03 9,-9c0,-0.46 -0.04,-0.92 -0.1,-1.36c-0.98,1.37 -2.58,2.26 -4.4,2.26c-2.98,0 -5.4,-2.42 -5.4,-5.4c0,-1.81 0.89,-3.42 2.26,-4.4C12.92,3.04 12.46,3 12,3L12,3z");
        }
        return darkMode;
    }

    /** Icons.Filled.Dashboard, the comfort layout (panel on the right). */
    public static ImageVector comfortLayout() {
        if (comfortLayout == null) {
            // Same caching as darkMode; the path draws the four dashboard panes.
            comfortLayout = ComposeIcons.pathIcon("Filled.Dashboard", "M3,13h8L11,3L3,3v10zM3,21h8v-6L3,15v6zM13,21h8L21,11h-8v10zM13,3v6h8L21,3h-8z");
        }
        return comfortLayout;
    }
}
