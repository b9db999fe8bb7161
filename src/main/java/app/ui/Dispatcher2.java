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
        ActivationParts.ActivationKeypad(code, onCodeChange, scale, highlighted, secondaryColor, primaryColor, compact, enabled, canActivate, label, onActivate, composer.real, 0, 0);
    }
}
