package app.ui;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown list closed on its own: the close counts as a pending touch, so a click on the icon
 * right after it does not reopen the list, and the icon is unchecked.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownDismissListener(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDismiss() {
        DropdownEndIconDelegate delegate = this.delegate;
        delegate.touchPending = true;
        // The time is stored together with touchPending, so a later click can tell how long ago
        // the list closed.
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setPopupShowing(false);
    }
}
