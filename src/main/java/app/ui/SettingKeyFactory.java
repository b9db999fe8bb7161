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
        return MaterialComposables.rememberSaveable(inputs, saver, key, init, composer.real, 0, defaults);
    }

    /** rememberSaveable(*inputs, stateSaver = saver, init = init): a saveable MutableState. */
    public static MutableState rememberSaveableWith(Object[] inputs, Saver saver, Function0 init, Composer composer) {
        return MaterialComposables.rememberSaveableState(inputs, saver, null, init, composer.real, 0, 4);
    }

    /** The app's scaled font size: size * scale as a TextUnit in sp (4294967296L is the sp type). */
    public static long toTextUnit(float size, float scale) {
        return TextUnits.pack(size * scale, 4294967296L);
    }

    /** A slider row of the element layout editor (SettingsPanelParts.SettingsSliderRow); composed without the caller's changed word. */
    public static void sliderRow(float density, long textColor, String label, float value, kotlin.ranges.ClosedFloatingPointRange range, kotlin.jvm.functions.Function1 onValueChange, Composer composer, int changed) {
        SettingsPanelParts.SettingsSliderRow(density, textColor, label, value, range, onValueChange, composer.real, 0);
    }

    /** Icons.Filled.Star. */
    public static ImageVector starIcon() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
