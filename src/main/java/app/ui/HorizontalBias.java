/*
 * Horizontal Compose alignment positioned by a bias that is mirrored for right-to-left layouts,
 * with equality and hash based on the bias alone.
 */
package app.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // The offset is (1 + bias) times half the free space, with the bias negated for RTL.
        // Example: size 100, space 300 and bias 0.5 give 1.5 × 100 = 150 in LTR and 0.5 × 100 = 50
        // in RTL. In LTR, bias -1 gives 0 and bias 1 gives the full free space.
        return CoroutineLauncher.roundToInt((1 + (layoutDirection == LayoutDirection.Ltr ? this.bias : this.bias * -1)) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // it consistent with Float.hashCode.
        return 0 == Float.compare(bias, ((HorizontalBias) other).bias);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return ComposerOps.closeWithFloat(new StringBuilder("Horizontal(bias="), bias, ')');
    }
}
