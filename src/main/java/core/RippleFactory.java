package core;

import androidx.compose.foundation.Indication;

import app.ui.Composer;

/**
 * rememberRipple(bounded, radius) as the code calls it: radius as a raw Dp float, then the changed
 * flags and the default mask (bit 0 bounded = true, bit 1 radius = unspecified, bit 2 color =
 * unspecified, the only colour used here).
 */
public final class RippleFactory {
    private RippleFactory() {
    }

    public static Indication create(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        // With defaults 3, the result is rememberRipple(true, unspecified) whatever bounded and
        // radius are. With defaults 0, both are used as passed. Bit 2 (colour) and changed are not
        // read.
        return SliderPartsKt.rememberRippleOf((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius,
                composer.real, 0);
    }
}
