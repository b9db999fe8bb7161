/*
 * Reports window focus from Compose snapshot state, starting unfocused, so composables that read
 * isWindowFocused recompose when enabledState changes. sharedDefault is one static state holding
 * KeyboardModifiers.of(0).
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;

public final class DefaultSettings implements WindowInfo {
    public static final MutableState sharedDefault = BundleMatcher.mutableStateOf(KeyboardModifiers.of(0), AlignmentFactory.structuralEqualityPolicy);
    public final MutableState enabledState = BundleMatcher.mutableStateOf(Boolean.FALSE, AlignmentFactory.structuralEqualityPolicy);

    @Override
    public boolean isWindowFocused() {
        return ((Boolean) enabledState.getValue()).booleanValue();
    }
}
