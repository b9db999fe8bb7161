package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose library members the minifier merged under this name: effects and a core icon. */
public final class ComposeKit {
    /** The Filled.DisplaySettings icon, built once by its first user and kept here. */
    public static ImageVector displaySettingsIcon;

    private ComposeKit() {
    }

    /** DisposableEffect(key1, effect). */
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        // The effect is disposed and run again whenever key1 changes, and disposed when it leaves
        // composition.
        EffectsKt.DisposableEffect(key1, effect, composer.real, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void launchedEffect(Object key1, Composer composer, Function2 block) {
        // The block is cancelled and relaunched whenever key1 changes; the changed flags are 0.
        EffectsKt.LaunchedEffect(key1, block, composer.real, 0);
    }

    /** Icons.Filled.Check. */
    public static ImageVector checkIcon() {
        // The same icon that ComponentRegistry.selectedIcon returns.
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowRight, the chevron at the end of an option row. */
    public static ImageVector arrowRightIcon() {
        // Read from the library on each call and not cached here.
        return androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.PlayArrow, the icon of the launch settings section. */
    public static ImageVector launchIcon() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    public static void pinnableItem(Object key, int index, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItemList, Object content, Composer composer, int changed) {
        // content is adapted by ContentSlots.content before the call; changed passes through as
        // given.
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, ContentSlots.content(content), composer.real, changed);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void boxWithConstraints(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        // changed and defaults are forwarded as given, unlike the helpers here that pass 0.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, androidx.compose.foundation.layout.b.content(content), composer.real, changed, defaults);
    }
}
