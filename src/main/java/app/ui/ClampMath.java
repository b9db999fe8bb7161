package app.ui;

import kotlinx.coroutines.internal.SystemPropsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ClampMath {
    private ClampMath() {
    }

    /**
     * kotlinx.coroutines' systemProp(name, default, min, max) with its default-argument mask: bit 4
     * leaves the minimum at 1, bit 8 leaves the maximum at Integer.MAX_VALUE.
     */
    public static int intProperty(int defaultValue, int minValue, int maxValue, int mask, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState mutableIntStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** rememberTextMeasurer() (cache size 8). */
    public static TextMeasuring rememberTextMeasurer(Composer composer) {
        return new TextMeasuring(TextMeasurerHelperKt.rememberTextMeasurer(0, composer.real, 0, 1));
    }

    /** material3 IconButton: see IconButtons.iconButton. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, ContentSlots.content(content), composer.real, changed, defaults);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** minOf(a, b) over Comparable values (boxed Dp and the like). */
    public static Comparable minOf(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }

    /** maxOf(a, b) over Comparable values. */
    public static Comparable maxOf(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.maxOf(a, b);
    }

    /** value.coerceAtLeast(min) over Comparable values. */
    public static Comparable coerceAtLeast(Comparable value, Comparable min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value.coerceAtMost(max) over Comparable values (the two-argument coerceIn of the code). */
    public static Comparable coerceIn(Comparable value, Comparable max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    /** value.coerceIn(min, max) over Comparable values. */
    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
