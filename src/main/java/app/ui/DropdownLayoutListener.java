package app.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Keeps an open spinner dropdown in place when the anchor's layout changes, and dismisses it when
 * the anchor is detached or scrolled out of sight.
 */
public final class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpinnerPopup popup;
    public final Rect visibleRect = new Rect();

    public DropdownLayoutListener(SpinnerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        SpinnerPopup popup = this.popup;
        // getGlobalVisibleRect returns false when no part of the anchor is on screen, so either
        // failed check dismisses. Otherwise show() runs again to follow the new layout.
        if (!popup.anchor.isAttachedToWindow() || !popup.anchor.getGlobalVisibleRect(visibleRect)) {
            popup.dismiss();
        } else {
            popup.show();
        }
    }
}
