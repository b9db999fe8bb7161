package app.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** Library members the minifier merged under this name. */
public final class Dispatcher2 {
    /** The KeyboardArrowDown icon, built on first use by its reader and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector keyboardArrowDownIcon;

    private Dispatcher2() {
    }

    /** mutableLongStateOf(value). */
    public static MutableLongState mutableLongStateOf(long value) {
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /**
     * Digit keys and activation button of the activation screen (ActivationParts.ActivationKeypad).
     * The flag words describe the original parameter layout, so the body is composed without them.
     */
    public static void drawText(String code, kotlin.jvm.functions.Function1 onCodeChange, float scale, boolean highlighted, long secondaryColor, long primaryColor, boolean compact, boolean enabled, boolean canActivate, String label, kotlin.jvm.functions.Function0 onActivate, Composer composer, int changed, int defaults) {
        // Passes 0 for both changed and defaults, so every argument given here is used and none
        // falls back to its default. The incoming flags are ignored.
        ActivationParts.ActivationKeypad(code, onCodeChange, scale, highlighted, secondaryColor, primaryColor, compact, enabled, canActivate, label, onActivate, composer.real, 0, 0);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content); defaults keeps the call's
     * default mask (bit 4 reverseLayout, bit 7 flingBehavior, bit 8 userScrollEnabled ...).
     */
    public static void RadioSlider(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // Only defaults is forwarded, so a set bit makes LazyVerticalGrid use its own default in
        // place of the argument. changed becomes 0, so every argument is compared afresh.
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer.real, 0, defaults);
    }
}
