package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** Library members the minifier merged under this name: rememberSaveable and a core icon. */
public final class SettingKeyFactory {
    /** The LocationOn icon, built on first use by its reader and cached here. */
    public static ImageVector cachedLocationOn;

    /** The SkipNext and PlayCircleFilled icons, built on first use by the settings groups and cached here. */
    public static ImageVector skipNext;

    public static ImageVector playCircleFilled;

    private SettingKeyFactory() {
    }

    /**
     * rememberSaveable(*inputs, saver, key, init); defaults has bit 1 for the saver and bit 2 for
     * the key left at their defaults. The constant changed flags were dropped by the minifier.
     */
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int defaults) {
        // The changed word passed on is always 0, and defaults goes through as given.
        return MaterialComposables.rememberSaveable(inputs, saver, key, init, composer.real, 0, defaults);
    }

    /** rememberSaveable(*inputs, stateSaver = saver, init = init): a saveable MutableState. */
    public static MutableState rememberSaveableWith(Object[] inputs, Saver saver, Function0 init, Composer composer) {
        // defaults 4 sets bit 2, leaving the key at its default. The saver bit is clear because a
        // saver is always passed.
        return MaterialComposables.rememberSaveableState(inputs, saver, null, init, composer.real, 0, 4);
    }

    /** The app's scaled font size: size * scale as a TextUnit in sp (4294967296L is the sp type). */
    public static long toTextUnit(float size, float scale) {
        // For example, size 14 at scale 1.2 gives 16.8 sp.
        return TextUnits.pack(size * scale, 4294967296L);
    }

    /** A slider row of the element layout editor (SettingsPanelParts.SettingsSliderRow); composed without the caller's changed word. */
    public static void sliderRow(float density, long textColor, String label, float value, kotlin.ranges.ClosedFloatingPointRange range, kotlin.jvm.functions.Function1 onValueChange, Composer composer, int changed) {
        // The changed word is not passed on; 0 is used in its place.
        SettingsPanelParts.SettingsSliderRow(density, textColor, label, value, range, onValueChange, composer.real, 0);
    }

    /**
     * The range of the overall size multiplier for base: the factors that keep every multiplier of
     * base times the factor inside its own range of LayoutTuning.coerced(). For DEFAULT this is
     * 0.75 to 1.65.
     */
    public static kotlin.ranges.ClosedFloatingPointRange scaleRangeOf(LayoutTuning base) {
        float[] values = LayoutTuning.valuesOf(base);
        // coerced() clamps every field, so an all-zero tuning yields each lower bound and an
        // all-MAX tuning each upper bound.
        float[] lows = LayoutTuning.valuesOf(new LayoutTuning(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f).coerced());
        float[] highs = LayoutTuning.valuesOf(new LayoutTuning(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE).coerced());
        float low = 0.0f;
        float high = Float.MAX_VALUE;
        for (int i = 0; i < values.length; i++) {
            // Non-positive values are skipped. Dividing by zero would give infinities, and a
            // negative value would swap the bounds.
            if (values[i] > 0.0f) {
                // For example, value 2 with range 1 to 3 allows factors 0.5 to 1.5. The common
                // range is the intersection over all values.
                low = Math.max(low, lows[i] / values[i]);
                high = Math.min(high, highs[i] / values[i]);
            }
        }
        // A base already outside its ranges leaves no common factor; the range then shrinks to low.
        return kotlin.ranges.RangesKt.rangeTo(low, Math.max(low, high));
    }

    /** The overall size multiplier the editor shows, 1.0 being the base tuning unchanged. */
    public static float overallScaleOf(androidx.compose.runtime.FloatState scale) {
        // A plain read of the FloatState, so a composable calling it recomposes when the scale
        // changes.
        return scale.getFloatValue();
    }

    /** Icons.Filled.Star. */
    public static ImageVector starIcon() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }

    /** The radio screen's layout editor (RadioScreenParts.tuningEditor), composed without the caller's flag words. */
    public static void tuningEditor(float scale, boolean darkTheme, boolean landscape, int mode, ElementKind editingKind, kotlin.jvm.functions.Function1 onSelectKind, LayoutTuning tuning, kotlin.jvm.functions.Function1 onTuningChange, kotlin.jvm.functions.Function1 onApplyPreset, boolean unlocked, int systemBarInset, kotlin.jvm.functions.Function1 onSetSystemBarInset, float bottomInset, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, Composer composer, int changed, int changed1, int defaults) {
        // All three flag words are passed on as 0.
        RadioScreenParts.tuningEditor(scale, darkTheme, landscape, mode, editingKind, onSelectKind, tuning, onTuningChange, onApplyPreset, unlocked, systemBarInset, onSetSystemBarInset, bottomInset, onReset, onCancel, onSave, composer.real, 0, 0);
    }
}
