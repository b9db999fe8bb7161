package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's dropdown list. While it shows, it follows layout changes of the anchor view and
 * closes when the anchor is no longer visible.
 */
public final class SpinnerPopup extends ListPopupWindow {
    public final View anchor;

    public SpinnerPopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setAnchorView(anchor);
        // Modal makes the list take focus and touches, and a tap outside dismisses it instead of
        // reaching views below.
        setModal(true);
    }

    @Override
    public final void show() {
        // Read before super.show(); afterwards isShowing() would always be true, and the listeners
        // would never be added.
        boolean wasShowing = isShowing();
        super.show();
        ViewTreeObserver viewTreeObserver = anchor.getViewTreeObserver();
        // The listeners are added once, when the popup opens; the dismiss listener removes them.
        if (!wasShowing && viewTreeObserver != null) {
            DropdownLayoutListener layoutListener = new DropdownLayoutListener(this);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            setOnDismissListener(new PopupDismissListener(this, layoutListener));
        }
    }
}
