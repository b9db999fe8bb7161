/*
 * Static helpers that forward to library calls: one provides a composition local, one rounds a
 * float, and one fetches the filled Favorite icon.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/** Library members the minifier merged under this name. */
public final class UiUtil {
    private UiUtil() {
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The wrapper's real composer is handed on, and content goes through ContentSlots.content
        // first to match the library's parameter type.
        CompositionLocalKt.CompositionLocalProvider(value, ContentSlots.content(content), composer.real, changed);
    }

    public static int roundToInt(float value) {
        // Ties round toward positive infinity, as Math.round does, and NaN throws
        // IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    /** Icons.Filled.Favorite. */
    public static ImageVector favoriteIcon() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }
}
