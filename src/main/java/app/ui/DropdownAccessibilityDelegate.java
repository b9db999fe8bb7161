package app.ui;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * For a dropdown that cannot be typed into, hides the end icon from accessibility while touch
 * exploration is on, since the field itself then opens the list.
 */
public final class DropdownAccessibilityDelegate implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownAccessibilityDelegate(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownEndIconDelegate delegate = this.delegate;
        // Only a field that cannot be typed into is handled; an editable field's end icon keeps
        // its state. Nothing happens while there is no dropdown view.
        if (delegate.dropDownView != null && !EditTextChecks.isEditable(delegate.dropDownView)) {
            // 2 is not important for accessibility, 1 is important.
            delegate.endIconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
