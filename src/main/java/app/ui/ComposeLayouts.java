package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Box layouts with the argument order of the decompiled calls (composer and flag words last).
 */
public final class ComposeLayouts {
    private ComposeLayouts() {
    }

    /**
     * A box sized to fractions of the space it is given (FractionBoxKt.fractionBox); defaults bit 0
     * leaves the modifier to Modifier.
     */
    public static void sizedBox(Modifier modifier, float widthFraction, float heightFraction, Object content, Composer composer, int changed, int defaults) {
        // Bit 0 of defaults means no modifier was given, so null is passed. Example: defaults 1
        // passes null and defaults 0 passes modifier.
        FractionBoxKt.fractionBox((defaults & 1) != 0 ? null : modifier, widthFraction, heightFraction, content, composer.real, 0);
    }
}
