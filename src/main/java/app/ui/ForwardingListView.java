package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A popup's list that follows a drag begun on another view: the row under the pointer is shown
 * pressed while the pointer moves, and lifting the pointer over a row clicks it.
 */
public class ForwardingListView extends ListView {

    public ForwardingListView(Context context) {
        // The drop-down list style gives this list the look of a drop-down popup's list.
        super(context, null, android.R.attr.dropDownListViewStyle);
    }

    /**
     * Returns false when the gesture is cancelled, the pointer is gone, or it lifts outside a row.
     */
    public boolean forwardTouchEvent(MotionEvent event, int pointerId) {
        int action = event.getActionMasked();
        boolean handled = true;
        boolean clearPressed = false;
        // 1 is MotionEvent.ACTION_UP, 2 ACTION_MOVE and 3 ACTION_CANCEL. Any other action, down
        // included, returns true and leaves the pressed row as it is.
        switch (action) {
            case 1:
            case 2: {
                // An up outside every row ends the gesture unhandled.
                handled = action != 1;
                int index = event.findPointerIndex(pointerId);
                // The pointer is no longer in this event, so the gesture ends unhandled and the
                // pressed row is cleared.
                if (index < 0) {
                    handled = false;
                    break;
                }
                int x = (int) event.getX(index);
                int y = (int) event.getY(index);
                int position = pointToPosition(x, y);
                // -1 is ListView.INVALID_POSITION: no row is under the pointer. A move stays
                // handled, an up returns false, and both clear the pressed row.
                if (position == -1) {
                    clearPressed = true;
                    break;
                }
                // getChildAt counts only the visible children, so the adapter position is offset
                // by the first visible one.
                View child = getChildAt(position - getFirstVisiblePosition());
                setPressedRow(child, position);
                handled = true;
                if (action == 1) {
                    performItemClick(child, position, getItemIdAtPosition(position));
                    clearPressed = true;
                }
                break;
            }
            case 3:
                handled = false;
                clearPressed = true;
                break;
        }
        // Reached on every false return and after a click, so no row stays pressed once the
        // gesture ends.
        if (!handled || clearPressed) {
            setPressedRow(null, -1);
        }
        return handled;
    }

    /**
     * Presses only child among the visible rows. A null child clears every row and the list
     * itself, and a negative position keeps the current selection.
     */
    public final void setPressedRow(View child, int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            row.setPressed(row == child);
        }
        if (position >= 0) {
            setSelection(position);
        }
        setPressed(child != null);
    }
}
