package app.ui;

import androidx.compose.ui.geometry.Offset;

/** Offset's companion, which packFloats loads (its value is not used). */
public final class Offsets {
    /**
     * Touching the companion makes Offset's class load.
     */
    public static final Object token = Offset.Companion;

    private Offsets() {
    }
}
