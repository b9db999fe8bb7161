package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core icons the minifier merged under this name. */
public final class ExtraIcons {
    private ExtraIcons() {
    }

    /** Icons.Filled.Settings. */
    public static ImageVector settings() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Refresh, the update card's icon. */
    public static ImageVector updateIcon() {
        return androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
