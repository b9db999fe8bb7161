package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.LazyKt;

import java.util.ArrayList;

/**
 * Focuses a view and shows or hides the soft keyboard for it.
 */
public class InputFocusHelper {
    public final View view;

    /**
     * Mode 1 only stores the view; any other mode also registers a lazy ViewTask for this helper.
     */
    public InputFocusHelper(View view, int mode) {
        switch (mode) {
            case 1:
                this.view = view;
                return;
            default:
                this.view = view;
                LazyKt.lazy(new ViewTask(11, view));
                return;
        }
    }

    /**
     * Constructs several helper objects whose results are discarded; only the view field and the
     * lazy HelperTask registration are kept.
     */
    public InputFocusHelper(View view, PositionCalculator host) {
        new InputFocusHelper(view, 0);
        Choreographer.getInstance();
        this.view = view;
        long emptyRange = TextRangeKt.TextRange(0);
        AnnotatedString text = new AnnotatedString("", null, null, null);
        new ArrayList<>();
        LazyKt.lazy(new HelperTask(7, view));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }

    /** Focuses the view, or the focused view of its window, and shows the keyboard for it. */
    public void focusInputView() {
        View viewToFocus = view;
        if (viewToFocus == null) {
            return;
        }

        // Editors take focus themselves; otherwise use whatever already has focus in the window.
        if (viewToFocus.isInEditMode() || viewToFocus.onCheckIsTextEditor()) {
            viewToFocus.requestFocus();
        } else {
            // A non-editor view defers to the window's currently focused view, which may be null.
            viewToFocus = viewToFocus.getRootView().findFocus();
        }

        if (viewToFocus == null) {
            // Falls back to the window's content view when nothing has focus.
            viewToFocus = view.getRootView().findViewById(android.R.id.content);
        }

        // The keyboard is only requested for a view in a window that has focus.
        if (viewToFocus == null || !viewToFocus.hasWindowFocus()) {
            return;
        }

        // Show the soft keyboard once the view has handled the focus change.
        final View target = viewToFocus;
        // Posting runs the request after pending work on the view's message queue, including the
        // focus change.
        target.post(() -> {
            InputMethodManager imm =
                    (InputMethodManager) target.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /** Hides the soft keyboard of the view's window. */
    public void hideKeyboard() {
        if (view == null) {
            return;
        }

        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        // Flags 0 hides regardless of how the keyboard was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
