/*
 * Forwards to Kotlin and Compose library calls so Java callers can use them. Bit masks stand in
 * for Kotlin default arguments, and project content lambdas are adapted through ContentSlots
 * before they reach the runtime composer.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Library members the minifier merged under this name: launch, roundToInt,
 * CompositionLocalProvider and the Favorite icon.
 */
public class CoroutineLauncher {
    protected CoroutineLauncher() {
    }

    /**
     * scope.launch(context, start, block); defaults has bit 0 for the context and bit 1 for the
     * start left at their defaults (EmptyCoroutineContext, CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        // Bit 0 set ignores context. For example, defaults 3 launches with EmptyCoroutineContext
        // and CoroutineStart.DEFAULT whatever is passed, while defaults 1 still casts start, so
        // start must then be a CoroutineStart.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * Ties round towards positive infinity (2.5f gives 3, -2.5f gives -2), NaN throws
     * IllegalArgumentException, and values past the Int range clamp to its bounds.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Rounds rather than truncating, so 2.7f gives 3, not 2.
     */
    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** CompositionLocalProvider(*values, content). */
    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // ContentSlots.content passes null and real composable lambdas through and wraps any other
        // lambda for the runtime.
        CompositionLocalKt.CompositionLocalProvider(values, ContentSlots.content(content), composer.real, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, ContentSlots.content(content), composer.real, changed);
    }

    /** Icons.Filled.Favorite. */
    public static ImageVector favoriteIcon() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    public static ImageVector filledIcon() {
        return favoriteIcon();
    }
}
