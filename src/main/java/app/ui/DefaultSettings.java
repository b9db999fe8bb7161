package app.ui;

import androidx.compose.runtime.MutableState;

/**
 * The shared default is one process-wide state; each instance gets its own enabled flag, starting
 * false.
 */
public final class DefaultSettings implements SettingsProvider {
    public static final MutableState sharedDefault = BundleMatcher.mutableStateOf(new BooleanState(0), AlignmentFactory.structuralEqualityPolicy);
    public final MutableState enabledState = BundleMatcher.mutableStateOf(Boolean.FALSE, AlignmentFactory.structuralEqualityPolicy);
}
