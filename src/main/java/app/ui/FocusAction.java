package app.ui;

import android.view.View;

/**
 * Focus changes of a dropdown field: the end icon shows the field as active while it has focus,
 * and losing focus unchecks the icon and drops a pending touch.
 */
public final class FocusAction implements View.OnFocusChangeListener {
    public final DropdownEndIconDelegate delegate;

    public FocusAction(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        DropdownEndIconDelegate delegate = this.delegate;
        // Set before refreshIconState, so the icon reflects the new focus.
        delegate.dropdownTouched = hasFocus;
        delegate.refreshIconState();
        if (!hasFocus) {
            // Losing focus closes the popup and clears touchPending, so an earlier touch is not
            // acted on later.
            delegate.setPopupShowing(false);
            delegate.touchPending = false;
        }
    }
}
