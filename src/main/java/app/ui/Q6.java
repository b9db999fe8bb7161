package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Minified reads of Compose's Arrangement values: a Start, b Top, d Center (their order in the
 * minified class follows Arrangement's declaration order).
 */
public final class Q6 {
    private Q6() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
}
