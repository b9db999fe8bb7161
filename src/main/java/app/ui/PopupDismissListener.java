/*
 * When the spinner popup is dismissed, removes the global-layout listener from the popup's anchor
 * view, so the listener stops reacting to layout passes once the popup is closed; a null tree
 * observer skips the removal.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerPopup owner;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public PopupDismissListener(SpinnerPopup popup, DropdownLayoutListener layoutListener) {
        this.owner = popup;
        this.listener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        SpinnerPopup popup = owner;
        ViewTreeObserver viewTreeObserver = popup.anchor.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }
}
