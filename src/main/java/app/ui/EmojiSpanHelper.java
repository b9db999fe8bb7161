package app.ui;

import kotlin.Pair;

/** Gradient brushes built from (stop, color) pairs whose colors are boxed as ColorDefaults. */
public final class EmojiSpanHelper {
    private EmojiSpanHelper() {
    }

    /** Brush.horizontalGradient(colorStops) across the whole width. */
    public static androidx.compose.ui.graphics.Brush simpleGradient(Pair[] colorStops) {
        Pair[] stops = new Pair[colorStops.length];
        for (int i = 0; i < colorStops.length; i++) {
            // Stop positions are kept as they are, and each color is replaced by what its box()
            // returns. Order is preserved.
            stops[i] = new Pair(colorStops[i].getFirst(), ((ColorDefaults) colorStops[i].getSecond()).box());
        }
        return ValueBridge.horizontalGradient(stops);
    }
}
