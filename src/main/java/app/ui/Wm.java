package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** Minifier-merged scroll helpers under their short name. */
public final class Wm {
    private Wm() {
    }

    /** rememberScrollState() */
    public static ScrollState Z(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** verticalScroll(state) with the defaults (enabled, no fling override, not reversed). */
    public static Modifier l0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
