package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core icons the minifier merged under this name. */
public final class ExtraIcons {
    /**
     * Only static members; never instantiated.
     */
    private ExtraIcons() {
    }

    /** Icons.Filled.Settings. */
    public static ImageVector settings() {
        // There is no local field; the library getter is called every time.
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    private static ImageVector amRadio;

    /** Icons.Filled.SettingsInputAntenna, the settings panel's AM card; built on first use and cached. */
    public static ImageVector amRadio() {
        // Built on the first call and reused afterwards. Later calls never rebuild it, so the path
        // must stay as it is.
        if (amRadio == null) {
            amRadio = ComposeIcons.pathIcon("Filled.SettingsInputAntenna", "M12,5c-3.87,0 -7,3.13 -7,7h2c0,-2.76 2.24,-5 5,-5s5,2.24 5,5h2c0,-3.87 -3.13,-7 -7,-7zM13,14.29c0.88,-0.39 1.5,-1.26 1.5,-2.29 0,-1.38 -1.12,-2.5 -2.5,-2.5S9.5,10.62 9.5,12c0,1.02 0.62,1.9 1.5,2.29v3.3L7.59,21 9,22.41l3,-3 3,3L16.41,21 13,17.59v-3.3zM12,1C5.93,1 1,5.93 1,12h2c0,-4.97 4.03,-9 9,-9s9,4.03 9,9h2c0,-6.07 -4.93,-11 -11,-11z");
        }
        return amRadio;
    }

    /** Icons.Filled.Refresh, the update card's icon. */
    public static ImageVector updateIcon() {
        // There is no local cache here, unlike amRadio.
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
