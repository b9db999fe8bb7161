/*
 * Compose Easing that returns each input unchanged, so animation progress stays linear.
 */
package app.ui;

import androidx.compose.animation.core.Easing;

public final class IdentityFloatMapper implements Easing {
    @Override
    public final float transform(float value) {
        return value;
    }
}
