package app.ui;

import android.graphics.BlendMode;

/** Graphics helpers the minifier merged under this name. */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /**
     * The platform BlendMode of a Compose BlendMode value (toAndroidBlendMode): both list the modes in
     * the same order (Clear, Src, Dst, SrcOver ... Luminosity), and an unknown value is SrcOver.
     */
    public static BlendMode toBlendMode(int mode) {
        // BlendMode exists from API 29 on, and values() builds a new array on each call.
        BlendMode[] modes = BlendMode.values();
        // Indices past the end and negative values give SRC_OVER instead of throwing. For example,
        // mode 3 is modes[3], which is SRC_OVER.
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
