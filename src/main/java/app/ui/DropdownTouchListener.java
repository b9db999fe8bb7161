package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lifting a finger on a dropdown field toggles its list and marks the touch as pending, so the
 * click that follows does not toggle it back. The touch is not consumed.
 */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownTouchListener(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DropdownEndIconDelegate delegate = this.delegate;
        // 1 is MotionEvent.ACTION_UP, so down and move events pass through without toggling.
        if (event.getAction() == 1) {
            delegate.toggleDropdown();
            delegate.touchPending = true;
            delegate.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false lets the view handle the touch as well, including its own click.
        return false;
    }
}
