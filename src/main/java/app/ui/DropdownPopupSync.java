package app.ui;

/**
 * Posted after the dropdown field's text changed: the icon follows whether the list is showing,
 * and a showing list counts as a pending touch.
 */
public final class DropdownPopupSync implements Runnable {
    public final DropdownEndIconDelegate delegate;

    public DropdownPopupSync(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        DropdownEndIconDelegate delegate = this.delegate;
        boolean showing = delegate.dropDownView.isPopupShowing();
        delegate.setPopupShowing(showing);
        // Unlike the touch and dismiss listeners, this also clears touchPending when the list is
        // closed, and it leaves lastTouchTime unchanged.
        delegate.touchPending = showing;
    }
}
