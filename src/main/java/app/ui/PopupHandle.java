package app.ui;

/**
 * A popup that a ForwardingTouchListener forwards a drag to: it can be shown, dismissed and asked
 * for its list.
 */
public interface PopupHandle {
    boolean isShowing();

    void dismiss();

    /**
     * The list view that receives the drag forwarded from the anchor.
     */
    ForwardingListView getContentView();
}
